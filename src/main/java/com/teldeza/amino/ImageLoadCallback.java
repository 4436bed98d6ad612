package com.teldeza.amino;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import org.quatetix.bbs.model.AppItem;
import org.quatetix.library.imageloader.core.assist.FailReason;
import org.quatetix.library.imageloader.core.listener.ImageLoadingListener;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.ui.BitmapUtils;

/**
 * The installed state is checked when the image arrives, not at bind time.
 */
class ImageLoadCallback implements ImageLoadingListener {

	final AppViewHolder holder;
	final AppItem item;
	final Context context;
	
	ImageLoadCallback(AppViewHolder holder, AppItem item, Context context) {
		this.holder = holder;
		this.item = item;
		this.context = context;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The bitmap is stored on the item before any view update, even for a row that has since
		// been rebound.
		item.icon = loadedImage;
		// 未安装的应用添加灰色蒙版
		if (!AppCache.getInstance().isInstalled(context, item.packageName)) {
			// The image goes to holder.iconView, not to the view argument.
			holder.iconView.setImageBitmap(BitmapUtils.toGrayscale(loadedImage));
		} else {
			holder.iconView.setImageBitmap(loadedImage);
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}
