/*
 * Entry point for picking an image: it opens AlbumFragment with the caller as target fragment and
 * position as the request code.
 */
package org.quatetix.bbs;

import org.quatetix.bbs.ui.album.AlbumFragment;
import org.quatetix.micorprovider.base.BaseFragment;

public class AlbumPicker {

	/**
	 * Opens the grid of the device's images. A tap sets the image's path as the fragment's
	 * serializable params and closes the grid, which calls the fragment's onResultReceived with
	 * position.
	 */
	public static void open(BaseFragment fragment, int position) {
		AlbumFragment album = new AlbumFragment();
		album.setTargetFragment(fragment, position);
		fragment.startFragment(album);
	}
}
