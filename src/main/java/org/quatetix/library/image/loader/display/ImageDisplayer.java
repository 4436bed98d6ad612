/*
 * Shows a decoded bitmap at once, then animates the view's alpha from transparent to opaque over a
 * length fixed at construction.
 */
package org.quatetix.library.image.loader.display;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Sets a loaded bitmap on its view and fades it in over the given time.
 */
public class ImageDisplayer {

	private final int durationMs;

	public ImageDisplayer(int durationMs) {
		this.durationMs = durationMs;
	}

	public void display(Bitmap bitmap, ImageView view) {
		view.setImageBitmap(bitmap);
		// Starting at alpha 0 means an image already showing vanishes and fades back in.
		AlphaAnimation fade = new AlphaAnimation(0, 1);
		fade.setDuration(durationMs);
		view.startAnimation(fade);
	}
}
