/*
 * On a reset event, pops the fragment back stack and then selects tab index 1, which is
 * SectionFragment.
 */
package com.teldeza.amino;

import org.quatetix.bbs.event.ResetListener;

class HomeTabListener implements ResetListener {

	final MainFragment fragment;
	
	HomeTabListener(MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onReset() {
		fragment.clearBackStack();
		fragment.tabGroup.setCurrentTab(1);
	}

}
