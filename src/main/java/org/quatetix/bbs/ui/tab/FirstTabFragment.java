/*
 * Topic tab with no section filter, so TopicListFragment loads across all sections in ORDER_ACTIVE
 * order.
 */
package org.quatetix.bbs.ui.tab;

import org.quatetix.bbs.api.TopicApi;
import org.quatetix.bbs.ui.TopicListFragment;

/**
 * Tab 0: the whole community's topics, latest activity first.
 */
public class FirstTabFragment extends TopicListFragment {

	@Override
	protected Integer getSectionId() {
		return null;
	}

	@Override
	protected String getOrder() {
		return TopicApi.ORDER_ACTIVE;
	}
}
