/*
 * Maps a picker item index to an action. Index 0 opens the gallery when the request code is 10001
 * and AlbumPicker otherwise, index 1 opens the camera, and any other index is ignored.
 */
package org.quatetix.ui;

import android.content.DialogInterface;

import org.quatetix.bbs.AlbumPicker;
import org.quatetix.micorprovider.base.BaseFragment;

final class PickerClickListener implements DialogInterface.OnClickListener {
	final int requestCode;
	final BaseFragment fragment;
	final int position;
	PickerClickListener(int requestCode, BaseFragment fragment, int position) {
		this.requestCode = requestCode;
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			if (requestCode == 10001) {
				ImagePicker.openGallery(fragment);
			} else {
				// For example, with request code 10003, item 0 goes here with the stored position,
				// while item 1 exists only in that two-item list and opens the camera.
				AlbumPicker.open(fragment, position);
			}
			break;
		case 1:
			ImagePicker.openCamera(fragment);
			break;
		default:

			break;
		}
	}
}
