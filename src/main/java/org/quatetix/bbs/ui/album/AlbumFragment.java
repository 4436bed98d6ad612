/*
 * Image-picker page. It builds the grid and its adapter, then starts AlbumLoadTask, whose result
 * fills the adapter with image paths. A tap passes the tapped path to the target fragment and pops
 * the page.
 */
package org.quatetix.bbs.ui.album;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.ViewIds;

import org.quatetix.micorprovider.base.BaseFragment;

/**
 * A grid of the device's images. A tap hands the image's path to the target fragment as its
 * serializable params and closes the grid; closing tells the target through onResultReceived.
 */
public class AlbumFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	AlbumAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutIds.bbs_image_grid_main, null);
		GridView gridView = (GridView) v.findViewById(ViewIds.gridview);
		adapter = new AlbumAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		// The adapter is created before the task starts because AlbumLoadTask.onFinished writes
		// straight into fragment.adapter; the query gets the application context, not the
		// inflater's.
		new AlbumLoadTask(this).start("AlbumLoadTask", inflater.getContext().getApplicationContext());
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Fragment target = getTargetFragment();
		// Without a BaseFragment target the page still closes, but nothing is handed back.
		if (target instanceof BaseFragment) {
			((BaseFragment) target).setSerializableParams(adapter.getItem(position));
		}
		popBackStack();
	}
}
