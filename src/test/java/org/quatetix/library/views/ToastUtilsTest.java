/*
 * Initialises ToastUtils with a custom layout and text view id. It then shows a string and a
 * string resource, and checks that the text lands in that view and that the configured duration in
 * milliseconds maps to a Toast length.
 */
package org.quatetix.library.views;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.library.config.ToastConfig;
import org.quatetix.micorprovider.LayoutIds;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

	@After
	public void tearDown() {
		ToastUtils.release();
		// Restores shared singleton state, releasing ToastUtils and resetting the duration to
		// 2000, so other tests start from that.
		ToastConfig.getInstance().setDuration(2000);
	}

	@Test
	public void showsTextInLayoutWithConfiguredDuration() {
		ToastUtils.init(RuntimeEnvironment.getApplication(), LayoutIds.common_toast, android.R.id.message);
		ToastConfig.getInstance().setDuration(600);
		ToastUtils.show("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		Toast toast = ShadowToast.getLatestToast();
		assertEquals("你好", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
		// 600 ms maps to LENGTH_SHORT and 3500 ms maps to LENGTH_LONG, while the cut-off between
		// them is not checked here.
		assertEquals(Toast.LENGTH_SHORT, toast.getDuration());

		ToastConfig.getInstance().setDuration(3500);
		ToastUtils.show(android.R.string.ok);
		assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
