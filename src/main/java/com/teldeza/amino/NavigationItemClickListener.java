package com.teldeza.amino;

import android.content.Context;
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
		open(parent.getContext(), drawer.adapter.getItem(position));
	}

	// Also serves the community list's panels (CommunityAppClickListener).
	static void open(Context context, CommunityApp app) {
		// An app that is installed and needs no update is launched directly. Otherwise the app
		// is opened through CommunityService.
		if (AppCache.getInstance().isInstalled(
				context, app.packageName)
				&& !app.hasUpdate) {
			AppLauncher.launch(context,
					app.packageName);
		} else {
			CommunityService.getInstance().open(
					context, app);
		}
	}
}
