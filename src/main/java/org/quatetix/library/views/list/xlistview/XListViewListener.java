/*
 * Both calls come from XListView's touch handling or a footer tap; startRefresh does not call
 * onRefresh.
 */
package org.quatetix.library.views.list.xlistview;

/**
 * Told when the user pulls the list down to refresh it or up (or taps the footer) to load more.
 */
public interface XListViewListener {

	void onRefresh(XListView xListView);

	void onLoadMore(XListView xListView);
}
