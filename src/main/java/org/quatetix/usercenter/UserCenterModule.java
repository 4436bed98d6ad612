/*
 * Start and stop hooks for the user center. init refreshes the user's details only when
 * LoginManager already reports LOGINED, and release drops every UserCenterService listener; the
 * context argument is not used by release.
 */
package org.quatetix.usercenter;

import android.content.Context;

import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.usercenter.service.UserCenterService;

public class UserCenterModule {
	private static UserCenterModule instance = new UserCenterModule();

	private UserCenterModule() {
	}

	public static UserCenterModule getInstance() {
		return instance;
	}

	/**
	 * A login restored from the last run gets the user's details fresh from the server.
	 */
	public void init(Context context) {
		if (LoginManager.getInstance().getState() == LoginState.LOGINED) {
			UserCenterService.getInstance().loadUserInfo(context);
		}
	}

	public void release(Context context) {
		UserCenterService.getInstance().clearListeners();
	}
}
