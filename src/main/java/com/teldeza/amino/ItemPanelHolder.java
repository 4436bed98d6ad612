/*
 * Caches the views of a three-panel row, each panel showing an app's name, icon and update badge,
 * so binding skips repeated findViewById lookups. bindPanel fills or hides one panel from a
 * CommunityApp. It takes that panel's views as arguments, so the same code serves left, center and
 * right. Icon loading runs asynchronously through PanelImageListener.
 */
package com.teldeza.amino;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.library.image.loader.ImageFetcher;
import org.quatetix.micorprovider.cache.AppCache;

class ItemPanelHolder {
	View leftPanel;
	View centerPanel;
	View rightPanel;

	TextView leftAppName;
	ImageView leftImage;
	TextView leftUpdate;

	TextView centerAppName;
	ImageView centerImage;
	TextView centerUpdate;

	TextView rightAppName;
	ImageView rightImage;
	TextView rightUpdate;

	/**
	 * Each cast throws ClassCastException if the layout gives one of these ids to a view of
	 * another type.
	 */
	ItemPanelHolder(View v) {
		leftPanel = v.findViewById(ViewIds.view_left);
		centerPanel = v.findViewById(ViewIds.view_center);
		rightPanel = v.findViewById(ViewIds.view_right);

		leftAppName = (TextView) v.findViewById(ViewIds.app_name_left);
		leftImage = (ImageView) v.findViewById(ViewIds.imageView_left);
		leftUpdate = (TextView) v
				.findViewById(ViewIds.textView_update_left);

		centerAppName = (TextView) v.findViewById(ViewIds.app_name_center);
		centerImage = (ImageView) v.findViewById(ViewIds.imageView_center);
		centerUpdate = (TextView) v
				.findViewById(ViewIds.textView_update_center);

		rightAppName = (TextView) v.findViewById(ViewIds.app_name_right);
		rightImage = (ImageView) v.findViewById(ViewIds.imageView_right);
		rightUpdate = (TextView) v
				.findViewById(ViewIds.textView_update_right);
	}

	/**
	 * Every non-null branch sets the name color, badge visibility and hasUpdate anew, so a reused
	 * row keeps nothing from the app it showed before.
	 */
	final void bindPanel(Context context, View panelView, TextView appName,
			ImageView imageView, TextView update, final CommunityApp appInfo) {
		if (appInfo != null) {
			panelView.setVisibility(View.VISIBLE);
			// The tag lets code that holds only the panel view get the bound app back with getTag.
			panelView.setTag(appInfo);
			appName.setText(appInfo.name);
			ImageFetcher.getInstance().loadImage(appInfo.iconUrl,
					new PanelImageListener(this, appInfo, context, imageView));
			Resources resources = context.getResources();
			// installed apps are highlighted and may show the update badge
			if (AppCache.getInstance().isInstalled(context, appInfo.packageName)) {
				appName.setTextColor(resources
						.getColor(ColorRes.font_orange));
				// Only installed apps are checked against versionCode. Not-installed apps show no
				// badge.
				if (AppCache.getInstance().isOutdated(context, appInfo.packageName,
						appInfo.versionCode)) {
					update.setVisibility(View.VISIBLE);
					// Written onto the shared model, so other code holding this CommunityApp sees
					// the badge state.
					appInfo.hasUpdate = true;
				} else {
					update.setVisibility(View.GONE);
					appInfo.hasUpdate = false;
				}
			} else {
				appName.setTextColor(resources
						.getColor(ColorRes.font_gray_L2));
				update.setVisibility(View.GONE);
				appInfo.hasUpdate = false;
			}
		} else {
			panelView.setVisibility(View.GONE);
		}
	}
}
