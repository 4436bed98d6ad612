/*
 * Receives the result of one icon load for an app row: stores the bitmap on the model and shows it
 * in the holder's icon view.
 */
package com.teldeza.amino;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.library.image.loader.listener.ImageLoadListener;
import org.quatetix.library.image.loader.model.LoadFailure;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.util.BitmapUtils;

class ImageLoadCallback implements ImageLoadListener {

	final AppViewHolder holder;
	final CommunityApp item;
	final Context context;
	
	ImageLoadCallback(AppViewHolder holder, CommunityApp item, Context context) {
		this.holder = holder;
		this.item = item;
		this.context = context;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The full-color bitmap is kept on the item even when a gray copy is shown; install state
		// is checked when loading completes, not when it started.
		item.icon = loadedImage;
		// 未安装的应用添加灰色蒙版
		if (!AppCache.getInstance().isInstalled(context, item.packageName)) {
			holder.iconView.setImageBitmap(BitmapUtils.toGray(loadedImage));
		} else {
			holder.iconView.setImageBitmap(loadedImage);
		}
	}

	/**
	 * On failure or cancellation nothing is set, so the icon view keeps whatever image it had.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, LoadFailure reason) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}
