/*
 * Makes a grayscale copy by drawing the source through a zero-saturation color matrix onto a new
 * ARGB_8888 bitmap of the same size.
 */
package org.quatetix.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class BitmapUtils {

	/**
	 * 灰度图：返回去掉饱和度的新位图，原图不变
	 */
	public static Bitmap toGray(Bitmap bitmap) {
		Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		ColorMatrix matrix = new ColorMatrix();
		// Saturation 0 turns each pixel's red, green and blue into one weighted luminance value
		// and leaves alpha unchanged.
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(gray).drawBitmap(bitmap, 0, 0, paint);
		return gray;
	}
}
