/*
 * Keeps the action bar title in step with the selected tab and hides the add button on tab 0.
 */
package com.teldeza.amino;

import android.view.View;

import org.quatetix.library.views.tabs.OnTabChangeListener;

class TabChangeListener implements OnTabChangeListener {

	final MainFragment fragment;
	final View root;
	
	TabChangeListener(MainFragment fragment, View view) {
		this.fragment = fragment;
		root = view;
	}
	
	@Override
	public void onTabChanged(int position) {
		// position must be a valid index into tab_titles, and addButton must already exist, which
		// needs an action bar.
		String[] tabTitles = root.getContext().getResources().getStringArray(ArrayRes.tab_titles);
		fragment.actionBar.setTitle(tabTitles[position]);
		if (position == 0) {
			fragment.addButton.setVisibility(View.GONE);
		} else {
			fragment.addButton.setVisibility(View.VISIBLE);
		}
	}

}
