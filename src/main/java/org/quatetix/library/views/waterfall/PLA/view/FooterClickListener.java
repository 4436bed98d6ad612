/*
 * On each click it calls startLoadMore on the list it was made for; which view was clicked is
 * ignored.
 */
package org.quatetix.library.views.waterfall.PLA.view;

import android.view.View;

/**
 * A tap on the footer loads more.
 */
class FooterClickListener implements View.OnClickListener {

	final PlaWaterfallListView listView;

	FooterClickListener(PlaWaterfallListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.startLoadMore();
	}
}
