/*
 * Puts the size of a loaded push-message list on the navigation drawer as its message count.
 */
package com.teldeza.amino;

import java.util.List;

import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.push.model.PushMessage;

/**
 * Sets the drawer's message badge to the number of loaded push messages.
 */
class PushMessageCallback extends ResultCallback<List<PushMessage>> {

	private final NavigationDrawer drawer;

	PushMessageCallback(NavigationDrawer drawer) {
		this.drawer = drawer;
	}

	@Override
	public void onSuccess(List<PushMessage> messages) {
		// A null list counts as 0, so a missing list clears the badge instead of throwing.
		drawer.setMessageCount(messages == null ? 0 : messages.size());
	}

}
