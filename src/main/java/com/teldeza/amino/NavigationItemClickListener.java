package com.teldeza.amino;

import android.view.View;
import android.widget.AdapterView;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.bbs.service.CommunityService;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.ui.AppLauncher;

class NavigationItemClickListener implements AdapterView.OnItemClickListener{
	
	private final NavigationDrawer drawer;
	
	NavigationItemClickListener(NavigationDrawer drawer){
		this.drawer = drawer;
	}
	
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			int position, long id) {
		// An app that is installed and needs no update is launched directly. Otherwise the app
		// is opened through CommunityService.
		CommunityApp post = drawer.adapter.getItem(position);
		if (AppCache.getInstance().isInstalled(
				parent.getContext(), post.packageName)
				&& !post.hasUpdate) {
			AppLauncher.launch(parent.getContext(),
					post.packageName);
		} else {
			CommunityService.getInstance().open(
					parent.getContext(), post);
		}
	}
}
