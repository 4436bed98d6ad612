/*
 * Base for list screens. It inflates a layout that holds an XListView, makes this fragment the
 * list's refresh and load-more listener, and sends taps on an optional empty view to onEmptyClick
 * through ListClickListener. While isRetainView is true the inflated root is reused when the view
 * is recreated, so this setup and onCreateListView run only on the first onCreateView. Returning
 * false makes onDestroyView drop the root, so each onCreateView inflates again. Subclasses fill
 * the list in onCreateListView and may override the layout and list ids.
 */
package org.quatetix.micorprovider.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.quatetix.library.views.list.xlistview.XListView;
import org.quatetix.library.views.list.xlistview.XListViewListener;
import org.quatetix.micorprovider.LayoutIds;
import org.quatetix.micorprovider.ViewIds;

public abstract class BaseListFragment extends BaseFragment implements XListViewListener {
	private ViewGroup rootView;
	public XListView listView;
	private ViewGroup emptyView;
	private TextView emptyMessage;
	
	/**
	 * Ends both the pull-to-refresh and load-more indicators; listView is null until onCreateView
	 * has run.
	 */
	public void stopLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}
	
	private View.OnClickListener createEmptyClickListener() {
        return new ListClickListener(this);
    }
	
	protected void onEmptyClick(View v) {
	
	}
	
	protected boolean isRetainView() {
		return true;
	}
	
	protected abstract void onCreateListView(View rootView, XListView xListView, Bundle savedInstanceState);
	
	protected int getListViewId() {
		return ViewIds.common_xlistview;
	}
	
	protected int getLayoutId() {
		return LayoutIds.common_list_layout;
	}
	
	public void setPullLoadEnabled(boolean pullLoadEnabled) {
		listView.setPullLoadEnable(pullLoadEnabled);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Example: with retention on, a fragment coming back from the back stack gets the same
		// rootView, and onCreateListView is not called again.
		if (rootView == null || !isRetainView()) {
			rootView = (ViewGroup)inflater.inflate(getLayoutId(), null);
			listView = (XListView)rootView.findViewById(getListViewId());
			listView.setXListViewListener(this);
			listView.setPullRefreshEnable(true);
			// Load-more starts off; subclasses turn it on through setPullLoadEnabled.
			listView.setPullLoadEnable(false);
            // The empty view and its message are optional in the layout and stay null when absent.
            emptyView = (ViewGroup)rootView.findViewById(ViewIds.layout_empty_view);
            if (emptyView != null) {
                emptyView.setOnClickListener(createEmptyClickListener());
            }
            emptyMessage = (TextView)rootView.findViewById(ViewIds.tv_empty_message);
			
			onCreateListView(rootView, listView, savedInstanceState);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		if (!isRetainView()) {
			rootView = null;
		}
	}
}
