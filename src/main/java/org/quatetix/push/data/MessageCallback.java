/*
 * Receives the answer to a message-detail request and passes a non-null message to
 * PushRepository.addMessage with the stored context; a null answer stores, counts and notifies
 * nothing.
 */
package org.quatetix.push.data;

import android.content.Context;

import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.push.model.PushMessage;

class MessageCallback extends ResultCallback<PushMessage> {
	private final Context context;

	MessageCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(PushMessage message) {
		if (message != null) {
			PushRepository.getInstance().addMessage(context, message);
		}
	}
}
