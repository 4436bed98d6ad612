/*
 * Response fields read by LoginManager; a null userId or an empty sessionId counts as a failed
 * login.
 */
package org.quatetix.account.login;

/**
 * The server's answer to a login.
 */
public class LoginResult {
	public String sessionId;
	public Integer userId;
	public String nickname;
	public String avatarUrl;
}
