/*
 * The constructor fills in defaults and the chained setters override them. build then creates the
 * memory cache and the default display options when none were given, and returns the one config it
 * filled.
 */
package org.quatetix.library.image.loader;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;

import org.quatetix.library.image.cache.disk.naming.HashFileNameGenerator;
import org.quatetix.library.image.cache.memory.impl.LimitedMemoryCache;
import org.quatetix.library.image.loader.option.QueueOrder;

/**
 * A given memory cache wins over memoryCachePercentage, which wins over memoryCacheSize.
 */
public class ImageConfigBuilder {

	private final ImageConfig config = new ImageConfig();
	private int memoryCacheSize;
	private int memoryCachePercentage;

	public ImageConfigBuilder(Context context) {
		// Keeps the application context when there is one, rather than the context passed in.
		config.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// The defaults are an "images" folder under the app cache dir, a 50 MB disk cache, the
		// screen size as the largest decode size, FIFO order, and three threads at NORM_PRIORITY -
		// 2, which is 3.
		config.cacheDir = new File(context.getCacheDir(), "images");
		config.fileNameGenerator = new HashFileNameGenerator();
		config.queueOrder = QueueOrder.FIFO;
		config.diskCacheSize = 50L * 1024 * 1024;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		config.maxWidth = metrics.widthPixels;
		config.maxHeight = metrics.heightPixels;
		config.threadPriority = Thread.NORM_PRIORITY - 2;
		config.threadPoolSize = 3;
	}

	public ImageConfigBuilder fileNameGenerator(HashFileNameGenerator generator) {
		config.fileNameGenerator = generator;
		return this;
	}

	public ImageConfigBuilder taskOrder(QueueOrder order) {
		config.queueOrder = order;
		return this;
	}

	public ImageConfigBuilder memoryCache(LimitedMemoryCache cache) {
		config.memoryCache = cache;
		return this;
	}

	public ImageConfigBuilder diskCacheSize(int bytes) {
		config.diskCacheSize = bytes;
		return this;
	}

	public ImageConfigBuilder maxImageSize(int width, int height) {
		config.maxWidth = width;
		config.maxHeight = height;
		return this;
	}

	/**
	 * Keeps one decoded size of each url in memory.
	 */
	public ImageConfigBuilder denyMultipleSizes() {
		config.denyMultipleSizes = true;
		return this;
	}

	public ImageConfigBuilder memoryCacheSize(int bytes) {
		memoryCacheSize = bytes;
		return this;
	}

	public ImageConfigBuilder memoryCachePercentage(int percent) {
		memoryCachePercentage = percent;
		return this;
	}

	public ImageConfigBuilder threadPriority(int priority) {
		// Clamped to MIN_PRIORITY..MAX_PRIORITY, that is 1 to 10.
		config.threadPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
		return this;
	}

	public ImageConfigBuilder threadPoolSize(int size) {
		// At least one thread; 0 or less becomes 1.
		config.threadPoolSize = Math.max(1, size);
		return this;
	}

	public ImageConfigBuilder defaultDisplayOptions(DisplayOptions options) {
		config.defaultOptions = options;
		return this;
	}

	public ImageConfig build() {
		if (config.memoryCache == null) {
			// With 256 MB of maxMemory, a percentage of 25 gives 64 MB and neither setting gives
			// 32 MB. The result is capped at Integer.MAX_VALUE before the cast.
			long bytes = memoryCachePercentage > 0 ? Runtime.getRuntime().maxMemory() * memoryCachePercentage / 100
					: memoryCacheSize > 0 ? memoryCacheSize : Runtime.getRuntime().maxMemory() / 8;
			config.memoryCache = new LimitedMemoryCache((int) Math.min(bytes, Integer.MAX_VALUE));
		}
		if (config.defaultOptions == null) {
			// Without default options, every load uses the plain defaults: no caching and no
			// placeholders.
			config.defaultOptions = new DisplayOptionsBuilder().build();
		}
		return config;
	}
}
