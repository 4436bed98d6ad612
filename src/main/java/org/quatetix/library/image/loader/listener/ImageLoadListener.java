/*
 * Callbacks through which an image load reports its progress, keyed by the image URI and the
 * target view.
 */
package org.quatetix.library.image.loader.listener;

import android.graphics.Bitmap;
import android.view.View;

import org.quatetix.library.image.loader.model.LoadFailure;

/**
 * Called on the main thread. The view is null for loads that have none.
 */
public interface ImageLoadListener {

	void onLoadingStarted(String imageUri, View view);

	void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

	/**
	 * failReason.cause may be null when no exception lies behind the failure.
	 */
	void onLoadingFailed(String imageUri, View view, LoadFailure failReason);

	void onLoadingCancelled(String imageUri, View view);
}
