/*
 * Called by UserCenterService with each fresh user, after LoginManager already holds it.
 */
package org.quatetix.usercenter.service;

import android.content.Context;

import org.quatetix.account.model.User;

public interface UserInfoListener {
	void onUserInfoChanged(Context context, User user);
}
