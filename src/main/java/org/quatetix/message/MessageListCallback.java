/*
 * On a successful load, replaces the adapter's items with the loaded messages through setItems.
 * Failure is left to ResultCallback's own handling.
 */
package org.quatetix.message;

import java.util.List;

import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.push.model.PushMessage;

class MessageListCallback extends ResultCallback<List<PushMessage>> {
	private final MessageAdapter adapter;

	MessageListCallback(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(List<PushMessage> messages) {
		adapter.setItems(messages, true);
	}
}
