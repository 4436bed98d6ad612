/*
 * load runs on the calling main thread. It records which url each view waits for and settles an
 * empty url, a missing config or a disabled fetcher at once. Otherwise it builds a cache key from
 * the url and target size, then either delivers a memory-cache hit directly or queues a LoadTask.
 * The task comes back through handler to deliver, which drops results for views that have since
 * been given another url. init locks this instance, and so does the disk-cache trimming in
 * LoadTask.
 */
package org.quatetix.library.image.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.quatetix.library.image.loader.listener.ImageLoadListener;
import org.quatetix.library.image.loader.model.LoadFailure;
import org.quatetix.library.image.loader.option.QueueOrder;
import org.quatetix.library.image.loader.option.ScaleType;

/**
 * Loads images by url (http, https, file) on its own threads, through the memory and disk
 * caches, and hands them over on the main thread. Call it from the main thread.
 */
public class ImageFetcher {

	private static final ImageFetcher instance = new ImageFetcher();

	ImageConfig config;
	private ExecutorService executor;
	private boolean enabled = true;
	final Handler handler = new Handler(Looper.getMainLooper());
	// the url each view waits for; a view given a newer url drops the older result
	private final Map<ImageView, String> viewUrls = new WeakHashMap<ImageView, String>();

	private ImageFetcher() {
	}

	public static ImageFetcher getInstance() {
		return instance;
	}

	public synchronized void init(ImageConfig config) {
		if (executor != null) {
			executor.shutdownNow();
		}
		this.config = config;
		// Core and maximum pool size are both threadPoolSize, so extra tasks wait in this queue,
		// and LIFO takes the newest first. A second init stops the old pool with shutdownNow,
		// which interrupts its running loads.
		BlockingQueue<Runnable> queue = config.queueOrder == QueueOrder.LIFO ? new LifoQueue()
				: new LinkedBlockingQueue<Runnable>();
		executor = new ThreadPoolExecutor(config.threadPoolSize, config.threadPoolSize, 0L,
				TimeUnit.MILLISECONDS, queue, new LoadThreadFactory(config.threadPriority));
	}

	/**
	 * While disabled, loads are not started and their listeners are told they were cancelled.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void loadImage(String url, ImageLoadListener listener) {
		load(url, null, listener);
	}

	public void displayImage(String url, ImageView view) {
		load(url, view, null);
	}

	private void load(String url, ImageView view, ImageLoadListener listener) {
		// Before init there are no default options, so an empty DisplayOptions is used and no
		// placeholder is shown.
		DisplayOptions options = config != null ? config.defaultOptions : new DisplayOptions();
		if (view != null) {
			// The url is recorded before any early return, so a view given an empty url still
			// cancels the result of its earlier url.
			viewUrls.put(view, url);
		}
		if (TextUtils.isEmpty(url)) {
			viewUrls.remove(view);
			if (view != null && options.emptyImage != 0) {
				view.setImageResource(options.emptyImage);
			}
			if (listener != null) {
				listener.onLoadingFailed(url, view, new LoadFailure(LoadFailure.Type.EMPTY_URL, null));
			}
			return;
		}
		if (config == null) {
			deliver(url, view, listener, null, new LoadFailure(LoadFailure.Type.NOT_INITIALIZED, null), options, false);
			return;
		}
		if (!enabled) {
			viewUrls.remove(view);
			if (listener != null) {
				listener.onLoadingCancelled(url, view);
			}
			return;
		}
		// A missing or unmeasured view, with a width or height of 0, falls back to the maximum
		// size; a measured view is capped by it.
		int width = view != null && view.getWidth() > 0 ? Math.min(view.getWidth(), config.maxWidth) : config.maxWidth;
		int height = view != null && view.getHeight() > 0 ? Math.min(view.getHeight(), config.maxHeight) : config.maxHeight;
		String key = options.scaleType == ScaleType.NONE ? url : url + "_" + width + "x" + height;
		if (listener != null) {
			listener.onLoadingStarted(url, view);
		}
		Bitmap cached = options.cacheInMemory ? config.memoryCache.get(key) : null;
		if (cached != null) {
			// A memory hit is delivered right away on this thread, without the displayer's
			// animation.
			deliver(url, view, listener, cached, null, options, false);
			return;
		}
		if (view != null && options.loadingImage != 0) {
			view.setImageResource(options.loadingImage);
		}
		executor.execute(new LoadTask(this, url, key, width, height, view, listener, options));
	}

	void cacheInMemory(String url, String key, Bitmap bitmap) {
		// Clears every cached size of this url before the new one is stored. Only keys of the form
		// url + "_" match, so a bare-url entry made with NONE stays.
		if (config.denyMultipleSizes) {
			for (String old : config.memoryCache.keys()) {
				if (old.startsWith(url + "_")) {
					config.memoryCache.remove(old);
				}
			}
		}
		config.memoryCache.put(key, bitmap);
	}

	void deliver(String url, ImageView view, ImageLoadListener listener, Bitmap bitmap,
			LoadFailure failure, DisplayOptions options, boolean animate) {
		if (view != null) {
			// If the view has since been given another url, or none, this result is dropped and
			// the listener gets onLoadingCancelled instead.
			if (!TextUtils.equals(url, viewUrls.get(view))) {
				if (listener != null) {
					listener.onLoadingCancelled(url, view);
				}
				return;
			}
			viewUrls.remove(view);
			if (bitmap == null) {
				if (options.failedImage != 0) {
					view.setImageResource(options.failedImage);
				}
			} else if (animate && options.displayer != null) {
				options.displayer.display(bitmap, view);
			} else {
				view.setImageBitmap(bitmap);
			}
		}
		if (listener == null) {
			return;
		}
		if (bitmap != null) {
			listener.onLoadingComplete(url, view, bitmap);
		} else {
			listener.onLoadingFailed(url, view, failure);
		}
	}

	/**
	 * ThreadPoolExecutor queues tasks with offer, so putting each task at the head makes the most
	 * recently queued load run next.
	 */
	static class LifoQueue extends LinkedBlockingDeque<Runnable> {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean offer(Runnable task) {
			return offerFirst(task);
		}
	}

	static class LoadThreadFactory implements ThreadFactory {
		private final int priority;
		private int count;

		LoadThreadFactory(int priority) {
			this.priority = priority;
		}

		@Override
		public synchronized Thread newThread(Runnable task) {
			Thread thread = new Thread(task, "image-loader-" + (++count));
			// Daemon threads, named image-loader-1, image-loader-2 and so on, at the configured
			// priority; they do not keep the process alive.
			thread.setDaemon(true);
			thread.setPriority(priority);
			return thread;
		}
	}
}
