/*
 * Shows a chooser dialog whose items lead to image pickers that are started for a result from the
 * fragment. Request code 10003 offers both album and camera items, while any other code offers the
 * album item alone, and PickerClickListener maps the chosen index to an action. openGallery and
 * openCamera start their activities with request codes 10001 and 10003, so the fragment's
 * onActivityResult receives the results under those codes.
 */
package org.quatetix.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.base.BaseFragment;

public class ImagePicker {
	private static String[] albumOnlyItems = { "图册" };

	private static String[] albumAndCameraItems = { "图册", "相机" };
	
	public static void showPickerDialog(final int titleId,final int requestCode,final BaseFragment fragment,final int position) {
		String[] pickerItems = null;
		// 请求码为10003时同时提供相机选项
		if (requestCode == 10003) {
			pickerItems = albumAndCameraItems;
		} else {
			pickerItems = albumOnlyItems;
		}
		// Needs the fragment to be attached, because getActivity supplies the context for the
		// builder.
		Dialog pickerDialog = new AlertDialog.Builder(fragment.getActivity())
				.setItems(pickerItems, new PickerClickListener(requestCode,fragment,position)).setTitle(titleId)
				.create();
		pickerDialog.setCanceledOnTouchOutside(true);
		pickerDialog.show();
	}
	
	static void openGallery(final Fragment fragment) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		fragment.startActivityForResult(intent, 10001);
	}
	
	static void openCamera(final Fragment fragment) {
		String state = Environment.getExternalStorageState();
		// The capture intent is only sent when external storage reports MEDIA_MOUNTED; in any
		// other state a toast is shown instead.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			// If no app can handle the capture intent, startActivityForResult throws, and the
			// catch turns that into a toast instead of a crash.
			try {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				fragment.startActivityForResult(intent, 10003);
			} catch (Throwable e) {
				ToastUtils.show("未找到相机应用");
			}
		} else {
			ToastUtils.show("SD卡不可用");
		}
	}
	
	
}
