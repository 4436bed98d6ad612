/*
 * Callback that ResetNotifier calls; TopicListFragment implements it to reload from offset 0.
 */
package org.quatetix.bbs.event;

/**
 * Told when home is reset after a successful post.
 */
public interface ResetListener {
	void onReset();
}
