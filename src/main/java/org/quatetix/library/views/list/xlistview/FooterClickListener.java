package org.quatetix.library.views.list.xlistview;

import android.view.View;

/**
 * A tap on the footer loads more.
 */
class FooterClickListener implements View.OnClickListener {

	final XListView listView;

	FooterClickListener(XListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.startLoadMore();
	}
}
