/*
 * Drives the image picker dialog and the album page inside a Robolectric shell. setUp launches the
 * shell and pushes a bare Caller page onto the main page. pick() opens the dialog for a request
 * code, taps one entry and returns the entry count. Each test then checks the started intent, the
 * toast or the album page. Media answers media-store queries with two fixed paths once it is
 * registered, and the album test registers it.
 */
package org.quatetix.bbs.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.micorprovider.base.BaseFragment;
import org.quatetix.ui.ImagePicker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.teldeza.amino.MainFragment;
import com.teldeza.amino.Shell;
import com.teldeza.amino.StringRes;
import com.teldeza.amino.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {
	@Rule
	public final Shell driver = new Shell();
	private Caller caller;

	/** A page that picks images, as the app's pages call ImagePicker. */
	public static class Caller extends BaseFragment {
		/**
		 * Stays -1 until onResultReceived runs, so a test can tell a delivered result from none.
		 */
		int received = -1;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
			// An empty frame is enough here: the page only owns the picker call and receives its
			// result.
			return new FrameLayout(inflater.getContext());
		}

		@Override
		protected void onResultReceived(int requestCode) {
			received = requestCode;
		}
	}

	/** The device's images: newest first, as the media store is asked. */
	public static class Media extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// Rows come only for the external-images URI with an order starting with DATE_ADDED.
			// Any other query gets an empty cursor with the requested columns, so a picker that
			// asked differently would see an empty album.
			if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) && order.startsWith(MediaStore.Images.Media.DATE_ADDED)) {
				// Each row holds a single value, so this only fits a one-column projection,
				// because MatrixCursor rejects rows whose length differs from its column count.
				// b.jpg comes first, which puts a.jpg at grid position 1.
				cursor.addRow(new Object[] { "/sdcard/DCIM/b.jpg" });
				cursor.addRow(new Object[] { "/sdcard/DCIM/a.jpg" });
			}
			return cursor;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Before
	public void setUp() {
		driver.launch();
		caller = new Caller();
		driver.page(MainFragment.class).startFragment(caller);
		Shell.run(2);
	}

	/** Opens the picker for the request code and taps the item; returns how many items it had. */
	private int pick(int requestCode, int position, int item) {
		// The position argument travels through the picker and comes back as the caller's request
		// code: the album test passes 3 and asserts received == 3.
		ImagePicker.showPickerDialog(StringRes.bbs_gallery, requestCode, caller, position);
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// A null view still reaches the dialog's item listener, and the item index is reused as
		// the id.
		items.performItemClick(null, item, item);
		Shell.run(2);
		return items.getAdapter().getCount();
	}

	@Test
	public void pickerOffersTheCameraOnlyFor10003AndStartsTheChosenSource() {
		assertEquals(1, pick(10001, 0, 0));
		Intent gallery = shadowOf(driver.activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		assertEquals("image/*", gallery.getType());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With storage mounted, 10003 gives two entries, and the second one starts image capture.
		assertEquals(2, pick(10003, 0, 1));
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(driver.activity).getNextStartedActivityForResult().intent.getAction());

		// With storage unmounted, the camera entry only shows a toast and starts nothing, so the
		// queue of started activities is empty.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		pick(10003, 0, 1);
		assertEquals("SD卡不可用", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(driver.activity).getNextStartedActivityForResult());
	}

	@Test
	public void albumGridHandsTheTappedImageBackToTheCaller() {
		// Registering Media under the media-store authority is what gives the album its two rows;
		// anEmptyAlbumSaysSo skips this step and gets none.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		pick(10002, 3, 0);
		AlbumFragment album = driver.page(AlbumFragment.class);
		assertNotNull(album);
		// The album fills its adapter asynchronously, so the test waits until both rows are
		// present.
		Shell.waitFor(() -> album.adapter.getCount() == 2);
		GridView grid = (GridView) album.getView().findViewById(ViewIds.gridview);
		grid.performItemClick(null, 1, 1);
		Shell.run(2);
		// A pick closes the album page and returns the chosen path as the caller's serializable
		// params.
		assertNull(driver.page(AlbumFragment.class));
		assertEquals(3, caller.received);
		assertEquals("/sdcard/DCIM/a.jpg", caller.getSerializableParams());
	}

	@Test
	public void anEmptyAlbumSaysSo() {
		pick(10002, 0, 0);
		AlbumFragment album = driver.page(AlbumFragment.class);
		// With no provider registered the query finds nothing, so the album shows a toast and
		// keeps an empty adapter.
		Shell.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("相册中没有图片", ShadowToast.getTextOfLatestToast());
		assertEquals(0, album.adapter.getCount());
	}
}
