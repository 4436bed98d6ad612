/*
 * Lists community apps in pages of nine from CommunityApi, and TopicListCallback2 puts each page
 * into the adapter. Refresh and retry reload from offset zero, while load-more continues from the
 * item count. An AppCache listener, registered in init and removed in onDestroy, redraws rows when
 * installs change.
 */
package com.teldeza.amino;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.quatetix.bbs.api.CommunityApi;
import org.quatetix.micorprovider.base.BaseListFragment;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.micorprovider.cache.AppCacheListener;
import org.quatetix.library.views.list.xlistview.XListView;

public class CommunityListFragment extends BaseListFragment {

	/**
	 * Package-private because CommunityDataListener and TopicListCallback2 read it directly.
	 */
	CommunityAppAdapter adapter;
	private AppCacheListener dataListener;

	@Override
	protected int getListViewId() {
		return ViewIds.listview_community_list;
	}

	@Override
	protected void onCreateListView(View v, XListView listView,
			Bundle savedInstanceState) {
		init(v);
	}

	private void init(View v) {
		adapter = new CommunityAppAdapter();
		listView.setAdapter(adapter);
		loadData(v.getContext(), true);

		dataListener = createDataListener();
		AppCache.getInstance().addListener(dataListener);
		loadData(v.getContext(), true);
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.community_list_main;
	}

	private void loadData(Context context, boolean reload) {
		// The full loading view appears only while nothing is listed yet; with items present, only
		// startRefresh signals progress, and only on reload.
		if (adapter.getCount() == 0)
			showLoading();
		if (reload) {
			listView.startRefresh();
		}
		// Load-more offset is the adapter count. For example, 18 items gives offset 18.
		int offset = reload ? 0 : adapter.getCount();
		// The page size 9 must match the size >= 9 check in TopicListCallback2 that keeps
		// load-more enabled.
		CommunityApi.getInstance().loadAppList(context, offset, 9,
				new TopicListCallback2(this, reload));
	}

	private AppCacheListener createDataListener() {
		return new CommunityDataListener(this);
	}

	@Override
	protected void onRetry(Context context) {
		loadData(context, true);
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
	public void onDestroy() {
		AppCache.getInstance().removeListener(dataListener);
		super.onDestroy();
	}

}
