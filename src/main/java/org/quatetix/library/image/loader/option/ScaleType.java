/*
 * Chooses how a decoded image is sized for its target.
 */
package org.quatetix.library.image.loader.option;

/**
 * NONE decodes the full image; EXACTLY samples it down and scales it to fit the target size.
 */
public enum ScaleType {
	NONE, EXACTLY
}
