/*
 * A ResultCallback with no result that writes one log line under its tag: the request followed by
 * "sent" on success, or the request with the failure code and message.
 */
package org.quatetix.micorprovider.api;

import org.quatetix.library.log.Logger;

/**
 * For a request the sender does not wait for: its answer is only logged.
 */
public class LogCallback extends ResultCallback<Void> {
	private final String tag;
	private final String request;

	public LogCallback(String tag, String request) {
		this.tag = tag;
		this.request = request;
	}

	@Override
	public void onSuccess(Void data) {
		Logger.log(tag, request + " sent");
	}

	/**
	 * The data argument is ignored; only the code and message are logged.
	 */
	@Override
	public void onFailure(Void data, int code, String message) {
		Logger.log(tag, request + " failed: " + code + " " + message);
	}
}
