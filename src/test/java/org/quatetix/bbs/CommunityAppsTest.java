/*
 * Checks community app paging through CommunityApi against the stub server, and the drawer grid
 * that lists those apps. load() turns the callback API into a blocking call: it records the code
 * and data in a three-slot array and waits until onFinish marks the last slot. The grid test
 * registers one app's package as installed, so tapping it launches the app, while tapping another
 * app opens its download URL.
 */
package org.quatetix.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.GridView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.bbs.api.CommunityApi;
import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ResultCallback;
import org.robolectric.RobolectricTestRunner;

import com.teldeza.amino.Shell;
import com.teldeza.amino.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class CommunityAppsTest {
	@Rule
	public final Shell driver = new Shell();

	/** The result of one loadAppList call: code 0 for onSuccess, else the warning/failure code. */
	private Object[] load(int offset) {
		// Slot 0 holds the code (0 for success), slot 1 the data, and slot 2 is set only by
		// onFinish. Waiting on slot 2 also covers the failure path, which stores no data.
		Object[] result = new Object[3];
		@SuppressWarnings("rawtypes")
		ResultCallback callback = new ResultCallback() {
			@Override
			public void onSuccess(Object data) {
				result[0] = 0;
				result[1] = data;
			}

			@Override
			public void onWarning(Object data, int code, String message) {
				result[0] = code;
				result[1] = data;
			}

			@Override
			public void onFailure(Object data, int code, String message) {
				result[0] = code;
			}

			@Override
			public void onFinish() {
				result[2] = true;
			}
		};
		// The page size is fixed at 9, so offsets 0, 9 and 18 ask for the first, second and third
		// pages.
		CommunityApi.getInstance().loadAppList(driver.app, offset, 9, callback);
		Shell.waitFor(() -> result[2] != null);
		return result;
	}

	@Test
	public void communityApiPagesTheAppsByNineUntilNoMoreData() throws Exception {
		// The client is pointed at the stub server directly, since this test calls the API without
		// launching the app.
		ApiClient.setServerUrl(driver.server.getUrl());
		Object[] first = load(0);
		assertEquals(0, first[0]);
		List<?> apps = (List<?>) first[1];
		assertEquals(9, apps.size());
		CommunityApp app = (CommunityApp) apps.get(0);
		JSONObject data = driver.server.data().getJSONArray("apps").getJSONObject(0);
		assertEquals(data.getString("name"), app.name);
		assertEquals(data.getString("packageName"), app.packageName);
		assertEquals(data.getInt("versionCode"), app.versionCode.intValue());
		assertTrue(app.downloadUrl.startsWith("http://") && app.downloadUrl.endsWith(data.getString("file")));

		Object[] tail = load(9);
		assertEquals(0, tail[0]);
		// The stub data yields nine apps, then one. Offset 18 is past the end and comes back
		// through onWarning with code 1.
		assertEquals(1, ((List<?>) tail[1]).size());
		assertEquals(1, load(18)[0]);

		driver.server.stop();
		Object[] failed = load(0);
		// A stopped server must give a code that is neither success nor the no-more-data code 1.
		assertNotEquals(0, failed[0]);
		assertNotEquals(1, failed[0]);
	}

	@Test
	public void drawerGridLaunchesAnInstalledAppAndOpensTheDownloadOfOthers() throws Exception {
		JSONObject installed = driver.server.data().getJSONArray("apps").getJSONObject(0);
		String pkg = installed.getString("packageName");
		// The package is registered with the server's version code, and the returned component is
		// the one a launch should target.
		ComponentName main = driver.install(pkg, installed.getInt("versionCode"));

		driver.launch();
		GridView grid = (GridView) driver.activity.findViewById(ViewIds.gridView);
		assertEquals(9, grid.getAdapter().getCount());
		assertEquals(installed.getString("name"), ((CommunityApp) grid.getAdapter().getItem(0)).name);

		// Item 0 is the installed app, so tapping it starts its main activity. Item 1 is not
		// installed, so tapping it opens its download URL in a view intent.
		grid.performItemClick(null, 0, 0);
		Intent launched = shadowOf(driver.activity).getNextStartedActivity();
		assertEquals(main, launched.getComponent());

		grid.performItemClick(null, 1, 1);
		Intent opened = shadowOf(driver.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(((CommunityApp) grid.getAdapter().getItem(1)).downloadUrl, opened.getDataString());
		assertTrue(opened.getDataString().endsWith(driver.server.data().getJSONArray("apps").getJSONObject(1).getString("file")));
	}
}
