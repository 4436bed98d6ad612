/*
 * Opens the CommunityApp stored as the tag of a clicked row panel through
 * NavigationItemClickListener.open. The left, center and right ids all take the same path; any
 * other view id is ignored.
 */
package com.teldeza.amino;

import android.view.View;

import org.quatetix.bbs.model.CommunityApp;

class CommunityAppClickListener implements View.OnClickListener {

	final CommunityAppAdapter adapter;

	CommunityAppClickListener(CommunityAppAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Each panel carries the app that ItemPanelHolder.bindPanel bound to it.
		if (id == ViewIds.view_left) {
			NavigationItemClickListener.open(v.getContext(), (CommunityApp) v.getTag());
		} else if (id == ViewIds.view_center) {
			NavigationItemClickListener.open(v.getContext(), (CommunityApp) v.getTag());
		} else if (id == ViewIds.view_right) {
			NavigationItemClickListener.open(v.getContext(), (CommunityApp) v.getTag());
		}
	}
}
