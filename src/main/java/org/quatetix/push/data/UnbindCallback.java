package org.quatetix.push.data;

import org.quatetix.library.log.Logger;
import org.quatetix.micorprovider.api.ResultCallback;

/**
 * The unbind does not wait for the server; its answer is only logged.
 */
class UnbindCallback extends ResultCallback<Void> {

	@Override
	public void onSuccess(Void data) {
		Logger.log("PushRepository", "unbind sent");
	}

	@Override
	public void onFailure(Void data, int code, String message) {
		Logger.log("PushRepository", "unbind failed: " + code + " " + message);
	}
}
