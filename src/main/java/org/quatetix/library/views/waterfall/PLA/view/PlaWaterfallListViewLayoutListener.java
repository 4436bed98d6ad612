/*
 * Measures the pull-refresh header's content height once, after the first global layout, and
 * stores it in the list view. It then unregisters itself and replays any startRefresh or
 * stopRefresh call that ran before the height was known.
 */
package org.quatetix.library.views.waterfall.PLA.view;

import android.view.ViewTreeObserver;

class PlaWaterfallListViewLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {

	final PlaWaterfallListView listView;

	PlaWaterfallListViewLayoutListener(PlaWaterfallListView listView) {
		this.listView = listView;
	}

	@Override
	public void onGlobalLayout() {
		listView.headerHeight = listView.headerContent
				.getMeasuredHeight();
		listView.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);

		// The height is stored first because startRefresh and stopRefresh both do nothing while
		// headerHeight is 0.
		if (listView.refreshPending) {
			listView.startRefresh();
		}

		if (listView.stopPending) {
			listView.stopRefresh();
		}

	}

}
