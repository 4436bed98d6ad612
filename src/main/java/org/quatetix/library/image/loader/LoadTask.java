/*
 * The first run, on a loader thread, gets the bytes either through a disk-cache file named from
 * the url or straight into memory. It decodes them scaled to the requested size, stores the bitmap
 * in memory when asked, records any failure, sets done and posts itself to the main handler. The
 * second run sees done and passes the bitmap or failure to deliver with animation allowed. The
 * task also serves as the comparator that orders cache files oldest first.
 */
package org.quatetix.library.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Comparator;

import org.quatetix.library.image.loader.listener.ImageLoadListener;
import org.quatetix.library.image.loader.model.LoadFailure;
import org.quatetix.library.image.loader.option.ScaleType;

/**
 * One load: run first on a loader thread (disk cache or source, decode), then again on the main
 * thread to hand the result over.
 */
class LoadTask implements Runnable, Comparator<File> {

	private final ImageFetcher fetcher;
	/**
	 * Taken from the fetcher when the task is made, so a later init does not change a task that is
	 * already queued.
	 */
	private final ImageConfig config;
	private final String url;
	private final String key;
	private final int width;
	private final int height;
	private final ImageView view;
	private final ImageLoadListener listener;
	private final DisplayOptions options;

	private boolean done;
	private Bitmap bitmap;
	private LoadFailure failure;

	LoadTask(ImageFetcher fetcher, String url, String key, int width, int height, ImageView view,
			ImageLoadListener listener, DisplayOptions options) {
		this.fetcher = fetcher;
		this.config = fetcher.config;
		this.url = url;
		this.key = key;
		this.width = width;
		this.height = height;
		this.view = view;
		this.listener = listener;
		this.options = options;
	}

	@Override
	public void run() {
		if (done) {
			fetcher.deliver(url, view, listener, bitmap, failure, options, true);
			return;
		}
		try {
			if (options.cacheOnDisk) {
				File file = new File(config.cacheDir, config.fileNameGenerator.generate(url));
				// An existing cache file gets its modified time refreshed, and that time is what
				// marks it as recently used when the cache is trimmed.
				if (file.exists()) {
					file.setLastModified(System.currentTimeMillis());
				} else {
					download(file);
				}
				bitmap = decode(file.getAbsolutePath(), null);
			} else {
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				copy(open(), data);
				bitmap = decode(null, data.toByteArray());
			}
			if (bitmap == null) {
				failure = new LoadFailure(LoadFailure.Type.DECODING_ERROR, null);
			} else if (options.cacheInMemory) {
				fetcher.cacheInMemory(url, key, bitmap);
			}
		} catch (IOException e) {
			failure = new LoadFailure(LoadFailure.Type.IO_ERROR, e);
		} catch (OutOfMemoryError e) {
			failure = new LoadFailure(LoadFailure.Type.DECODING_ERROR, e);
		}
		done = true;
		fetcher.handler.post(this);
	}

	private InputStream open() throws IOException {
		// A url starting with "/" is read as a local path. Anything else goes through URL; for
		// http and https a status other than 200 fails as an IOException.
		if (url.startsWith("/")) {
			return new FileInputStream(url);
		}
		URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(20000);
		if (connection instanceof HttpURLConnection) {
			int code = ((HttpURLConnection) connection).getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				((HttpURLConnection) connection).disconnect();
				throw new IOException("HTTP " + code + " for " + url);
			}
		}
		return connection.getInputStream();
	}

	private void download(File file) throws IOException {
		File dir = file.getParentFile();
		dir.mkdirs();
		// The thread id in the temp name stops two threads loading the same url from writing to
		// one file; the rename then publishes a complete file.
		File temp = new File(dir, file.getName() + ".tmp" + Thread.currentThread().getId());
		copy(open(), new FileOutputStream(temp));
		if (!temp.renameTo(file)) {
			temp.delete();
			throw new IOException("cannot write " + file);
		}
		// Trimming locks the fetcher, so two tasks never trim at once. The total counts every file
		// in the folder, and the oldest files are deleted until it is at or under diskCacheSize,
		// but never the file just written or a temp file.
		synchronized (fetcher) {
			File[] files = dir.listFiles();
			long total = 0;
			for (File f : files) {
				total += f.length();
			}
			Arrays.sort(files, this);
			for (int i = 0; i < files.length && total > config.diskCacheSize; i++) {
				if (!files[i].equals(file) && !files[i].getName().contains(".tmp")) {
					total -= files[i].length();
					files[i].delete();
				}
			}
		}
	}

	/** Oldest used first. */
	@Override
	public int compare(File a, File b) {
		return Long.compare(a.lastModified(), b.lastModified());
	}

	/**
	 * Closes both streams even when reading or writing fails.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	private Bitmap decode(String path, byte[] data) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		float scale = 1;
		if (options.scaleType == ScaleType.EXACTLY) {
			opts.inJustDecodeBounds = true;
			decode(path, data, opts);
			if (opts.outWidth <= 0 || opts.outHeight <= 0) {
				return null;
			}
			// Fits the image inside width × height without enlarging it. For example, 4000 × 3000
			// into 1080 × 1920 gives min(0.27, 0.64) = 0.27, so the target is 1080 × 810.
			scale = Math.min(1, Math.min((float) width / opts.outWidth, (float) height / opts.outHeight));
			int sample = 1;
			// Takes the largest power-of-two sample that keeps both sides at or above the target.
			// In the example that is 2, which decodes 2000 × 1500; that bitmap is then scaled to
			// 1080 × 810.
			while (opts.outWidth / (sample * 2) >= opts.outWidth * scale
					&& opts.outHeight / (sample * 2) >= opts.outHeight * scale) {
				sample *= 2;
			}
			opts.inSampleSize = sample;
			opts.inJustDecodeBounds = false;
		}
		// Outside EXACTLY no bounds pass runs and scale stays 1, so these targets never lead to a
		// rescale.
		int targetWidth = Math.max(1, Math.round(opts.outWidth * scale));
		int targetHeight = Math.max(1, Math.round(opts.outHeight * scale));
		Bitmap result = decode(path, data, opts);
		if (result != null && scale < 1 && result.getWidth() > targetWidth) {
			Bitmap scaled = Bitmap.createScaledBitmap(result, targetWidth, targetHeight, true);
			if (scaled != result) {
				result.recycle();
			}
			result = scaled;
		}
		return result;
	}

	private static Bitmap decode(String path, byte[] data, BitmapFactory.Options opts) {
		return path != null ? BitmapFactory.decodeFile(path, opts) : BitmapFactory.decodeByteArray(data, 0, data.length, opts);
	}
}
