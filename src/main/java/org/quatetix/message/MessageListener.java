/*
 * Callbacks for a clear, a count change, and a single message added or removed by id.
 */
package org.quatetix.message;

/**
 * Told of changes to the user's push messages and their unread count.
 */
public interface MessageListener {
	void onCleared();

	void onCountChanged(int count);

	void onMessageAdded(Integer pushId);

	void onMessageRemoved(Integer pushId);
}
