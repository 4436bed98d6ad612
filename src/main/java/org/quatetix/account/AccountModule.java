/*
 * Singleton that ties the account part to the app's lifecycle: init restores a saved login through
 * LoginManager, and release drops every login listener.
 */
package org.quatetix.account;

import android.content.Context;

import org.quatetix.account.login.LoginManager;

public class AccountModule {
	private static AccountModule instance = new AccountModule();

	private AccountModule() {
	}

	public static AccountModule getInstance() {
		return instance;
	}

	/**
	 * Brings back the saved login, so it survives a restart.
	 */
	public void init(Context context) {
		LoginManager.getInstance().restore(context);
	}

	/**
	 * Only the listeners are dropped; the login state, the user and the saved session stay as they
	 * are.
	 */
	public void release(Context context) {
		LoginManager.getInstance().clearListeners();
	}
}
