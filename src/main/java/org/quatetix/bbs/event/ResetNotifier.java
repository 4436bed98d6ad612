/*
 * Singleton list of reset listeners. Topic lists register in onCreate and unregister in onDestroy,
 * PostTopicCallback fires notifyReset after a post, and BbsModule.release clears the list.
 */
package org.quatetix.bbs.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners that a topic was posted, so home returns to the topics tab and reloads.
 */
public final class ResetNotifier {
	private static final ResetNotifier instance = new ResetNotifier();
	/**
	 * The list is not synchronized. register refuses null and duplicates, so each listener is told
	 * at most once per reset.
	 */
	private final List<ResetListener> listeners = new ArrayList<ResetListener>();

	private ResetNotifier() {
	}

	public static ResetNotifier getInstance() {
		return instance;
	}

	public void register(ResetListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unregister(ResetListener listener) {
		listeners.remove(listener);
	}

	public void clear() {
		listeners.clear();
	}

	/**
	 * Listeners are told in registration order. A copy is walked, so a listener may unregister
	 * while being told.
	 */
	public void notifyReset() {
		for (ResetListener listener : new ArrayList<ResetListener>(listeners)) {
			listener.onReset();
		}
	}
}
