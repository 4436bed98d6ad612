/*
 * Fills one DisplayOptions through chained setters; a field left unset keeps its DisplayOptions
 * default.
 */
package org.quatetix.library.image.loader;

import org.quatetix.library.image.loader.display.ImageDisplayer;
import org.quatetix.library.image.loader.option.ScaleType;

public class DisplayOptionsBuilder {

	/**
	 * build returns this same object, not a copy, so setters called after build still change
	 * options that were already handed out.
	 */
	private final DisplayOptions options = new DisplayOptions();

	public DisplayOptionsBuilder loadingImage(int resId) {
		options.loadingImage = resId;
		return this;
	}

	public DisplayOptionsBuilder emptyImage(int resId) {
		options.emptyImage = resId;
		return this;
	}

	public DisplayOptionsBuilder failedImage(int resId) {
		options.failedImage = resId;
		return this;
	}

	/**
	 * The displayer is used only for results that come back from a load task, never for
	 * memory-cache hits.
	 */
	public DisplayOptionsBuilder displayer(ImageDisplayer displayer) {
		options.displayer = displayer;
		return this;
	}

	public DisplayOptionsBuilder scaleType(ScaleType scaleType) {
		options.scaleType = scaleType;
		return this;
	}

	public DisplayOptionsBuilder cacheInMemory(boolean cache) {
		options.cacheInMemory = cache;
		return this;
	}

	public DisplayOptionsBuilder cacheOnDisk(boolean cache) {
		options.cacheOnDisk = cache;
		return this;
	}

	public DisplayOptions build() {
		return options;
	}
}
