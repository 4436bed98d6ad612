/*
 * Forwards the login response to LoginManager.onLoginResult. A success passes the result, and a
 * failure passes null with the server's message, so the manager handles both outcomes in one
 * place.
 */
package org.quatetix.account.login;

import android.content.Context;

import org.quatetix.micorprovider.api.ResultCallback;

class LoginCallback extends ResultCallback<LoginResult> {
	private final LoginManager manager;
	private final Context context;

	LoginCallback(LoginManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void onSuccess(LoginResult data) {
		manager.onLoginResult(context, data, null);
	}

	@Override
	public void onFailure(LoginResult data, int code, String message) {
		manager.onLoginResult(context, null, message);
	}
}
