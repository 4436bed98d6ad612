package com.teldeza.amino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.core.LaunchConfigStore;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.stub.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/**
	 * Starts the activity that the manifest's launcher intent names, as the launcher does, and runs
	 * it through the welcome screen. A non-null serverUrl replaces SERVER_URL once onCreate has set it.
	 */
	static FragmentActivity launch(String serverUrl) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends FragmentActivity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(FragmentActivity.class);
		ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(type, intent).create();
		if (serverUrl != null) {
			ApiClient.setServerUrl(serverUrl);
		}
		FragmentActivity activity = controller.start().postCreate(null).resume().visible().get();
		for (int i = 0; i < 200 && home(activity) == null
				&& activity.findViewById(ViewIds.launcher_pager).getVisibility() != View.VISIBLE; i++) {
			run(1);
		}
		return activity;
	}

	/** Lets background threads work, then advances the main looper 100 ms, count times. */
	static void run(int count) throws InterruptedException {
		for (int i = 0; i < count; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	static Fragment home(FragmentActivity activity) {
		return activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
	}

	@Test
	public void launcherStartsMainActivityAndReachesHome() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		LaunchConfigStore.getInstance().load(app).firstLaunch = false;
		LaunchConfigStore.getInstance().save(app);
		StubServer server = StubServer.start(0);
		try {
			FragmentActivity activity = launch(server.getUrl());
			assertEquals(MainActivity.class, activity.getClass());
			assertTrue(home(activity) != null && home(activity).isAdded());
			assertEquals(View.GONE, activity.findViewById(ViewIds.welcome_layout).getVisibility());
			assertEquals(View.GONE, activity.findViewById(ViewIds.launcher_pager).getVisibility());
		} finally {
			server.stop();
		}
	}
}
