package com.teldeza.amino;

import android.view.View;

/**
 * Click handler shared by the three panels of a CommunityAppAdapter row.
 */
class CommunityAppClickListener implements View.OnClickListener {

	final CommunityAppAdapter adapter;

	CommunityAppClickListener(CommunityAppAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.view_left) {
		} else if (id == ViewIds.view_center) {
		} else if (id == ViewIds.view_right) {
		}
	}
}
