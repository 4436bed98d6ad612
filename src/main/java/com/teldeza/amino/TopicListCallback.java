/*
 * Receives the drawer's app-list response. A non-empty list fills the adapter and shows the bottom
 * layout, while an empty or null one clears the adapter and hides it.
 */
package com.teldeza.amino;

import android.view.View;

import java.util.List;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.api.ResultCode;

/**
 * Routes the drawer's app list results into its adapter and bottom layout.
 */
class TopicListCallback extends ResultCallback<List<CommunityApp>> {

	public TopicListCallback(final NavigationDrawer drawer) {
		this.drawer = drawer;
	}

	private final NavigationDrawer drawer;

	@Override
	public void onSuccess(final List<CommunityApp> response) {
		showApps(response);
	}

	@Override
	public void onFailure(List<CommunityApp> response, int code, String message) {
		// Failures get only the base ResultCallback handling; the grid and bottom layout stay as
		// they were.
		callSuperFailure(response, code, message);
	}

	public void showApps(final List<CommunityApp> apps) {
		boolean valid = apps != null && !apps.isEmpty();
		if (valid) {
			drawer.bottomLayout.setVisibility(View.VISIBLE);
			drawer.adapter.setItems(apps, true);
		} else {
			drawer.adapter.clear();
			drawer.bottomLayout.setVisibility(View.GONE);
		}
	}

	public void showWarning(final List<CommunityApp> apps, final int code,
			final String message) {
		// Only the no-more-data code hides the bottom layout; any other warning code changes
		// nothing.
		if (code == ResultCode.NOMORE_DATA.code) {
			drawer.bottomLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onWarning(List<CommunityApp> response, int code, String message) {
		showWarning(response, code, message);
	}

	public void callSuperFailure(List<CommunityApp> response, int code,
			String message) {
		super.onFailure(response, code, message);
	}

}
