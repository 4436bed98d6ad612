/*
 * Forwards every AppCache add, change or removal to a full refresh of the owning fragment's
 * adapter, ignoring which app changed.
 */
package com.teldeza.amino;

import org.quatetix.micorprovider.cache.AppCacheListener;
import org.quatetix.micorprovider.cache.AppInfo;

class CommunityDataListener implements AppCacheListener {

	/**
	 * Reads the fragment's package-private adapter field.
	 */
	final CommunityListFragment owner;

	CommunityDataListener(CommunityListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onAdded(AppInfo info) {
		this.owner.adapter.refresh();
	}

	@Override
	public void onChanged() {
		this.owner.adapter.refresh();
	}

	@Override
	public void onRemoved(AppInfo info) {
		this.owner.adapter.refresh();
	}

}
