/*
 * Profile held by LoginManager and saved to preferences; a null userId is stored as 0.
 */
package org.quatetix.account.model;

/**
 * The signed-in user, as the server describes it.
 */
public class User {
	public Integer userId;
	public String nickname;
	public String avatarUrl;
}
