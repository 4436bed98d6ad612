/*
 * Plain holder of loader settings. ImageFetcher.init reads the queue order and thread settings,
 * ImageFetcher reads the memory cache, sizes and default options, and each LoadTask keeps the
 * config it was created with.
 */
package org.quatetix.library.image.loader;

import android.content.Context;

import java.io.File;

import org.quatetix.library.image.cache.disk.naming.HashFileNameGenerator;
import org.quatetix.library.image.cache.memory.impl.LimitedMemoryCache;
import org.quatetix.library.image.loader.option.QueueOrder;

/**
 * Settings of the image loader, made by ImageConfigBuilder.
 */
public class ImageConfig {

	Context context;
	File cacheDir;
	HashFileNameGenerator fileNameGenerator;
	QueueOrder queueOrder;
	LimitedMemoryCache memoryCache;
	long diskCacheSize;
	int maxWidth;
	int maxHeight;
	boolean denyMultipleSizes;
	int threadPriority;
	int threadPoolSize;
	DisplayOptions defaultOptions;

	ImageConfig() {
	}
}
