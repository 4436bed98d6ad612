package org.quatetix.account.login;

import org.quatetix.library.log.Logger;
import org.quatetix.micorprovider.api.ResultCallback;

/**
 * The local logout does not wait for the server; its answer is only logged.
 */
class LogoutCallback extends ResultCallback<Void> {

	@Override
	public void onSuccess(Void data) {
		Logger.log("LoginManager", "logout sent");
	}

	@Override
	public void onFailure(Void data, int code, String message) {
		Logger.log("LoginManager", "logout failed: " + code + " " + message);
	}
}
