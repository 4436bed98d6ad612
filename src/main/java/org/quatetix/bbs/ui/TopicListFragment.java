/*
 * Base for the topic tabs. Subclasses give the section and the order, and this class loads pages
 * of PAGE_SIZE into a TopicAdapter, with TopicListCallback putting the results back. Refresh,
 * retry and reset all reload from offset 0, and load more continues after the rows already shown.
 * It stays registered with ResetNotifier from onCreate to onDestroy, so a post made elsewhere
 * reloads it.
 */
package org.quatetix.bbs.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.quatetix.bbs.api.TopicApi;
import org.quatetix.bbs.event.ResetListener;
import org.quatetix.bbs.event.ResetNotifier;
import org.quatetix.library.views.list.xlistview.XListView;
import org.quatetix.micorprovider.base.BaseListFragment;

/**
 * A page of topics with pull to refresh and load more. A reset after a post reloads it.
 */
public abstract class TopicListFragment extends BaseListFragment implements ResetListener {
	static final int PAGE_SIZE = 10;

	/**
	 * Created in onCreateListView. loadData reads it, so no load may start before the list view is
	 * built.
	 */
	TopicAdapter adapter;

	/**
	 * Null lists the whole community.
	 */
	protected abstract Integer getSectionId();

	protected abstract String getOrder();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ResetNotifier.getInstance().register(this);
	}

	@Override
	protected void onCreateListView(View rootView, XListView xListView, Bundle savedInstanceState) {
		adapter = new TopicAdapter();
		xListView.setAdapter(adapter);
		loadData(rootView.getContext(), true);
	}

	/**
	 * A refresh starts again from offset 0; load more continues after the rows shown.
	 */
	void loadData(Context context, boolean refresh) {
		// The full-page loader shows only when there are no rows to keep on screen.
		if (adapter.getCount() == 0) {
			showLoading();
		}
		// Example: with 30 rows shown, load more asks for offset 30 and count 10, while a refresh
		// asks for offset 0.
		int offset = refresh ? 0 : adapter.getCount();
		TopicApi.getInstance().loadTopics(context, getSectionId(), getOrder(), offset, PAGE_SIZE,
				new TopicListCallback(this, refresh));
	}

	@Override
	public void onRefresh(XListView xListView) {
		loadData(xListView.getContext(), true);
	}

	@Override
	public void onLoadMore(XListView xListView) {
		loadData(xListView.getContext(), false);
	}

	@Override
	protected void onRetry(Context context) {
		loadData(context, true);
	}

	@Override
	public void onReset() {
		// listView is null before the view is built or after it is gone; the reset is then
		// skipped, and the list loads fresh when its view is created.
		if (listView != null) {
			loadData(listView.getContext(), true);
		}
	}

	@Override
	public void onDestroy() {
		ResetNotifier.getInstance().unregister(this);
		super.onDestroy();
	}
}
