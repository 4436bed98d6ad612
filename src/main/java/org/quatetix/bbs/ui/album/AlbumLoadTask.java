/*
 * Queries MediaStore for the DATA column of external images, sorted by DATE_ADDED descending, and
 * returns the paths as a list. When it finishes, it puts them into the fragment's adapter.
 */
package org.quatetix.bbs.ui.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.teldeza.amino.StringRes;

import java.util.ArrayList;
import java.util.List;

import org.quatetix.library.task.BaseTask;
import org.quatetix.library.views.ToastUtils;

/**
 * Reads the paths of the device's images, newest first.
 */
class AlbumLoadTask extends BaseTask {
	final AlbumFragment fragment;

	AlbumLoadTask(AlbumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object doInBackground(Object... params) {
		// params[0] is cast to Context, so the task must be started with a Context as its first
		// parameter.
		Context context = (Context) params[0];
		List<String> paths = new ArrayList<String>();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// A null cursor leaves the list empty, which onFinished then reports with a toast.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// Column 0 is DATA, the only column in the projection.
				paths.add(cursor.getString(0));
			}
			cursor.close();
		}
		return paths;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onFinished(Object data, String error) {
		List<String> paths = (List<String>) data;
		fragment.adapter.setItems(paths, true);
		// With no images the grid is cleared and a toast tells the user; a null result takes the
		// same branch.
		if (paths == null || paths.isEmpty()) {
			ToastUtils.show(StringRes.no_photos_in_gallery);
		}
	}
}
