/*
 * Grid adapter over image file paths; each cell hands its path to ImageFetcher together with the
 * cell's image view.
 */
package org.quatetix.bbs.ui.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.ViewIds;

import org.quatetix.library.image.loader.ImageFetcher;
import org.quatetix.micorprovider.base.DataAdapter;

/**
 * Image paths shown as a grid of pictures.
 */
class AlbumAdapter extends DataAdapter<String> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated; a recycled cell is rebound to the path for its new
		// position.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bbs_image_grid_item, parent, false);
		}
		ImageFetcher.getInstance().displayImage(getItem(position), (ImageView) convertView.findViewById(ViewIds.image));
		return convertView;
	}
}
