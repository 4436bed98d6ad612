/*
 * Package-private fields, set only through DisplayOptionsBuilder and read by ImageFetcher and
 * LoadTask. By default nothing is cached, no placeholder is shown and scaling is EXACTLY.
 */
package org.quatetix.library.image.loader;

import org.quatetix.library.image.loader.display.ImageDisplayer;
import org.quatetix.library.image.loader.option.ScaleType;

/**
 * How a load is shown: placeholder images (0 = none), the displayer, the scale type and the
 * caches used.
 */
public class DisplayOptions {

	int loadingImage;
	int emptyImage;
	int failedImage;
	ImageDisplayer displayer;
	ScaleType scaleType = ScaleType.EXACTLY;
	boolean cacheInMemory;
	boolean cacheOnDisk;

	DisplayOptions() {
	}
}
