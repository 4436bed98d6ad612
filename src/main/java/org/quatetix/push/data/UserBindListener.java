/*
 * LoginListener that PushRepository.register installs. A LOGINED state sends bindUser with a
 * BindCallback built without a first argument, NOT_LOGIN resets the badge through updateCount(0),
 * and any other state does nothing.
 */
package org.quatetix.push.data;

import android.content.Context;

import org.quatetix.account.login.LoginListener;
import org.quatetix.account.login.LoginState;
import org.quatetix.push.BindCallback;

/**
 * Binds the device to each user who logs in; the bind then fetches the unread count, which a logout
 * sets to 0.
 */
class UserBindListener implements LoginListener {
	private final Context context;

	UserBindListener(Context context) {
		// This is the application context passed in by register.
		this.context = context;
	}

	@Override
	public void onLoginStateChanged(LoginState state) {
		if (state == LoginState.LOGINED) {
			PushRepository.getInstance().bindUser(context, new BindCallback(null, context));
		} else if (state == LoginState.NOT_LOGIN) {
			PushRepository.getInstance().updateCount(0);
		}
	}
}
