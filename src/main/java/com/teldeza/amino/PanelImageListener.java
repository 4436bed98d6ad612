/*
 * Receives the icon for one CommunityApp and shows it in the given ImageView, in grayscale when
 * the app isn't installed.
 */
package com.teldeza.amino;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.library.image.loader.listener.ImageLoadListener;
import org.quatetix.library.image.loader.model.LoadFailure;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.util.BitmapUtils;

class PanelImageListener implements ImageLoadListener {
	final CommunityApp item;
	final Context context;
	final ImageView imageView;
	final ItemPanelHolder owner;

	PanelImageListener(ItemPanelHolder owner, CommunityApp item, Context context,
			ImageView imageView) {
		this.owner = owner;
		this.item = item;
		this.context = context;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Stored on the model, so any holder of this CommunityApp can reach the loaded icon.
		this.item.icon = loadedImage;
		// Installation is checked again when the image arrives, so the result follows the state at
		// that moment, not at bind time.
		if (!AppCache.getInstance().isInstalled(this.context, this.item.packageName)) {
			this.imageView.setImageBitmap(BitmapUtils.toGray(loadedImage));
		} else {
			this.imageView.setImageBitmap(loadedImage);
		}
	}

	/**
	 * With no action on failure or cancel, the ImageView keeps whatever it showed before.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, LoadFailure failReason) {

	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}
}
