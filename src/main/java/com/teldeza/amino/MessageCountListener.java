/*
 * Mirrors message events on the drawer badge: cleared sets 0, and a count change sets the new
 * count. Each added or removed message moves the current badge number by one, so a badge of 2
 * becomes 3 after an add.
 */
package com.teldeza.amino;

import org.quatetix.message.MessageListener;

class MessageCountListener implements MessageListener{

	private final NavigationDrawer drawer;
	
	MessageCountListener(final NavigationDrawer drawer){
		this.drawer = drawer;
	}
	
	@Override
	public void onCleared() {
		drawer.setMessageCount(0);
	}

	@Override
	public void onCountChanged(int newCount) {
		drawer.setMessageCount(newCount);
	}

	@Override
	public void onMessageAdded(Integer pushId) {
		drawer.setMessageCount(drawer.getMessageCount() + 1);
	}

	@Override
	public void onMessageRemoved(Integer pushId) {
		// A result below zero is stored as 0 by setMessageCount.
		drawer.setMessageCount(drawer.getMessageCount() - 1);
	}

}
