/*
 * For each input file, reads only the bounds first, picks a power-of-two sample size, decodes,
 * scales down exactly if the image is still too large and writes the result to a new temp file.
 * The output list keeps the input order, one entry per input.
 */
package org.quatetix.library.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes upload copies of images: each one scaled to at most MAX_SIDE pixels a side and saved as a
 * temporary JPEG. A file that is no image is kept as it is.
 */
public class ImageCompressor {

	private static final int MAX_SIDE = 1280;
	private static final int QUALITY = 80;

	public static List<File> compress(List<File> files) throws IOException {
		if (files == null) {
			return null;
		}
		List<File> result = new ArrayList<File>();
		for (File file : files) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
			int side = Math.max(opts.outWidth, opts.outHeight);
			// The bounds are not positive when the file cannot be read as an image. Such a file
			// passes through unchanged, as does one whose full decode fails.
			if (side <= 0) {
				result.add(file);
				continue;
			}
			int sample = 1;
			// Picks the largest power of two that still leaves at least MAX_SIDE on the long side.
			// For example, a 4000 px side gives 2, which decodes to 2000 px; a scale of 0.64 then
			// takes it to 1280.
			while (side / (sample * 2) >= MAX_SIDE) {
				sample *= 2;
			}
			opts.inSampleSize = sample;
			opts.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
			if (bitmap == null) {
				result.add(file);
				continue;
			}
			float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
			if (scale < 1) {
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
						Math.round(bitmap.getHeight() * scale), true);
				if (scaled != bitmap) {
					bitmap.recycle();
				}
				bitmap = scaled;
			}
			File out = File.createTempFile("upload", ".jpg");
			FileOutputStream stream = new FileOutputStream(out);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
			} finally {
				stream.close();
				bitmap.recycle();
			}
			result.add(out);
		}
		return result;
	}
}
