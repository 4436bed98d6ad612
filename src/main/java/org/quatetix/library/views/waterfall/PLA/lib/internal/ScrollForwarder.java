/*
 * Adapts a ListScrollListener to AbsListView.OnScrollListener. It swaps the view argument for the
 * PLA_AbsListView it was built with and passes every other argument unchanged.
 */
package org.quatetix.library.views.waterfall.PLA.lib.internal;

import android.widget.AbsListView;

/**
 * Passes a ListView's scroll callbacks on to a ListScrollListener.
 */
class ScrollForwarder implements AbsListView.OnScrollListener {

	final PLA_AbsListView list;
	final ListScrollListener listener;

	ScrollForwarder(PLA_AbsListView list, ListScrollListener listener) {
		this.list = list;
		this.listener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The forwarder is registered only on list itself, so the view given here is that list.
		// The typed field spares the listener a cast.
		listener.onScrollStateChanged(list, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		listener.onScroll(list, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
