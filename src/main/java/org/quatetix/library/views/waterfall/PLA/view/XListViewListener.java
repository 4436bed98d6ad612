/*
 * Two callbacks, each given the list that asks for a refresh or for more data.
 */
package org.quatetix.library.views.waterfall.PLA.view;

/**
 * Told when the user pulls the list down to refresh it or up (or taps the footer) to load more.
 */
public interface XListViewListener {

	void onRefresh(PlaWaterfallListView view);

	void onLoadMore(PlaWaterfallListView view);
}
