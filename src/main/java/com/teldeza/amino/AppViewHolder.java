/*
 * Caches the name, icon and update views of one app row and fills them from a CommunityApp. bind
 * starts an asynchronous icon load through ImageLoadCallback, then colors the name and sets the
 * update badge from whether the package is installed and whether the installed copy is older.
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

class AppViewHolder {

	private TextView nameView;
	private TextView updateView;
	ImageView iconView;

	AppViewHolder(View view) {
		this.nameView = (TextView) view.findViewById(ViewIds.app_name);
		this.iconView = (ImageView) view.findViewById(ViewIds.imageView);
		this.updateView = (TextView) view.findViewById(ViewIds.textView_update);
	}

	/**
	 * hasUpdate is rewritten on the model at every bind: true only when the package is installed
	 * and AppCache reports it outdated against item.versionCode, which must be non-null for the
	 * unboxing.
	 */
	final void bind(Context context, CommunityApp item) {

		nameView.setText(item.name);
		
		ImageFetcher.getInstance().loadImage(item.iconUrl, new ImageLoadCallback(this,item,context));

		Resources resources = context.getResources();
		// 如果已经安装
		if (AppCache.getInstance().isInstalled(context, item.packageName)) {
			nameView.setTextColor(resources.getColor(ColorRes.font_orange));
			if (AppCache.getInstance().isOutdated(context, item.packageName,
					item.versionCode.intValue())) {// 是否有新版本
				updateView.setVisibility(View.VISIBLE);
				item.hasUpdate = true;
			} else {
				updateView.setVisibility(View.GONE);
				item.hasUpdate = false;
			}
		} else {
			nameView.setTextColor(resources.getColor(ColorRes.font_gray_L2));
			updateView.setVisibility(View.GONE);
			item.hasUpdate = false;
		}
	}


}
