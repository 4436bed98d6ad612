/*
 * Mirrors AbsListView.OnScrollListener but passes the PLA_AbsListView itself, so listeners get
 * that type without a cast.
 */
package org.quatetix.library.views.waterfall.PLA.lib.internal;

/**
 * Scroll callbacks of a PLA_AbsListView; positions count its header and footer views too.
 */
public interface ListScrollListener {

	void onScrollStateChanged(PLA_AbsListView view, int scrollState);

	void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
