/*
 * Topic tab for this app's section only: it takes the section from BbsModule and asks for the
 * newest order.
 */
package org.quatetix.bbs.ui.section;

import org.quatetix.bbs.BbsModule;
import org.quatetix.bbs.api.TopicApi;
import org.quatetix.bbs.ui.TopicListFragment;

/**
 * Tab 1: the topics of this app's section, newest first.
 */
public class SectionFragment extends TopicListFragment {

	@Override
	protected Integer getSectionId() {
		// Read on every load, so a section that BbsModule.init sets after this tab was created is
		// still used.
		return BbsModule.getInstance().getSectionId();
	}

	@Override
	protected String getOrder() {
		return TopicApi.ORDER_NEWEST;
	}
}
