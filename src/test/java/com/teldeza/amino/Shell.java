/*
 * JUnit rule and helpers that drive MainActivity the way a user would. Construction starts a
 * StubServer and resets the first-launch and exit flags. launch starts the manifest's launcher
 * activity pointed at that server, and run and waitFor advance time by sleeping for worker threads
 * and idling the main looper. after() finishes the activity, releases the module singletons, logs
 * out and stops the server. Because the modules are singletons, after() is what keeps one test's
 * login, listeners and unread count out of the next.
 */
package com.teldeza.amino;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.quatetix.account.AccountModule;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.core.LaunchConfigStore;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.push.data.PushRepository;
import org.quatetix.stub.StubServer;
import org.quatetix.usercenter.UserCenterModule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Runs the app as a user does: MainActivity started as the launcher does, against a stub server. As a
 * rule it closes the app, logs out and stops the server after each test.
 */
public final class Shell extends ExternalResource {
	public final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Port 0 lets the system pick a free port; getUrl gives the address that launch hands to
	 * ApiClient.
	 */
	public final StubServer server = StubServer.start(0);
	public ActivityController<? extends MainActivity> controller;
	public MainActivity activity;

	public Shell() {
		// Not-first-launch is the default, so a test sees the guide only if it calls
		// firstLaunch(true) before launch.
		firstLaunch(false);
		// exitPending is static, so it is reset here in case an earlier back press set it.
		MainActivity.exitPending = false;
	}

	public void firstLaunch(boolean first) {
		// Load, set, then save, so the flag is already stored when MainActivity reads it at start.
		LaunchConfigStore.getInstance().load(app).firstLaunch = first;
		LaunchConfigStore.getInstance().save(app);
	}

	/**
	 * Starts the activity that the manifest's launcher intent names, as the launcher does, and runs it
	 * until home or the first-launch guide shows. A non-null serverUrl replaces SERVER_URL once
	 * onCreate has set it.
	 */
	public static ActivityController<? extends MainActivity> start(String serverUrl) {
		Context app = RuntimeEnvironment.getApplication();
		// The class comes from the manifest's launcher entry; asSubclass throws ClassCastException
		// if that class is not a MainActivity.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<? extends MainActivity> controller;
		try {
			controller = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class), intent).create();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		// The URL is set after create(), since onCreate would otherwise overwrite it.
		if (serverUrl != null) {
			ApiClient.setServerUrl(serverUrl);
		}
		// The lifecycle runs in the system's order, and visible() attaches the window so that
		// views can be found and drawn.
		MainActivity a = controller.start().postCreate(null).resume().visible().get();
		// Waits until the home fragment is added or the guide pager shows; waitFor stops quietly
		// at its cap, so a stuck launch shows up only in a later assertion.
		waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName()) != null
				|| a.findViewById(ViewIds.launcher_pager).getVisibility() == View.VISIBLE);
		return controller;
	}

	public MainActivity launch() {
		controller = start(server.getUrl());
		activity = controller.get();
		// 20 more rounds, 2 s of looper time, let the first network answers arrive.
		run(20);
		return activity;
	}

	/** Lets background threads work and the main looper advance, until done or 10 s. */
	public static void waitFor(BooleanSupplier done) {
		// At most 500 rounds: 500 times a 20 ms sleep is about 10 s of wall time. No exception is
		// thrown when the limit is reached.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			run(1);
		}
	}

	/** Lets background threads work and advances the main looper 100 ms, count times. */
	public static void run(int count) {
		for (int i = 0; i < count; i++) {
			try {
				// idleFor moves only the main looper's clock, so this sleep is what gives worker
				// threads real time to run.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	public MainFragment home() {
		return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
	}

	public Fragment top() {
		List<Fragment> list = activity.getSupportFragmentManager().getFragments();
		// The last fragment in the manager's list counts as the top page; an empty list throws.
		return list.get(list.size() - 1);
	}

	@SuppressWarnings("unchecked")
	public <T extends Fragment> T page(Class<T> type) {
		List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
		// Scanning from the end returns the most recently added match; null when no fragment has
		// the type.
		for (int i = fragments.size() - 1; i >= 0; i--) {
			if (type.isInstance(fragments.get(i))) {
				return (T) fragments.get(i);
			}
		}
		return null;
	}

	/** Lets the drawer's slide finish. */
	public void settle() {
		for (int i = 0; i < 20; i++) {
			run(1);
			// computeScroll is called by hand each round, stepping the drawer's scroller along
			// with the looper time.
			home().drawer.computeScroll();
		}
	}

	public boolean drawerOpen() {
		return home().drawer.isDrawerOpen(home().navigationDrawer);
	}

	public void back() {
		// A full press, down then up, so handlers on either event see it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(1);
	}

	public void click(int viewId) {
		activity.findViewById(viewId).performClick();
		run(5);
	}

	public String text(int viewId) {
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	/** The drawer's badge: its number, or 0 when hidden. */
	public int badge() {
		TextView view = (TextView) activity.findViewById(ViewIds.message_count);
		// A hidden badge reads 0; visible text that is not an integer makes parseInt throw
		// NumberFormatException.
		return view.getVisibility() == View.VISIBLE ? Integer.parseInt(view.getText().toString()) : 0;
	}

	public void login(String account, String password) {
		LoginManager.getInstance().login(activity, account, password);
		// Waits until the state is no longer LOGIN_ING, then gives listeners and the UI 10 rounds.
		waitFor(() -> LoginManager.getInstance().getState() != LoginState.LOGIN_ING);
		run(10);
	}

	public void deliver(Intent intent) {
		// setPackage confines the broadcast to this app's receivers.
		app.sendBroadcast(intent.setPackage(app.getPackageName()));
		run(1);
	}

	/** Installs a package whose launcher activity is pkg.Main. */
	public ComponentName install(String pkg, int versionCode) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = versionCode;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.publicSourceDir = pkg;
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		// The package is installed first, and then pkg.Main gets a MAIN and LAUNCHER filter, so
		// getLaunchIntentForPackage can resolve it.
		pm.installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
		return main;
	}

	/** Ends the activity and drops what the modules hold, as a new process would. */
	public void stop() {
		if (controller != null) {
			// The controller is nulled so that a second stop skips the lifecycle calls.
			controller.pause().stop().destroy();
			controller = null;
		}
		// These singletons outlive the activity, so their listeners are dropped here, and
		// updateCount(0) resets the count and tells any listener still registered.
		AccountModule.getInstance().release(app);
		UserCenterModule.getInstance().release(app);
		PushRepository.getInstance().unregister(app);
		PushRepository.getInstance().updateCount(0);
	}

	/** Exits the app as the user does, logs out and stops the server, so the next test starts clean. */
	@Override
	protected void after() {
		// finish is skipped when the activity is already finishing, for example after a test's
		// back press exited it.
		if (activity != null && !activity.isFinishing()) {
			activity.finish();
		}
		stop();
		// Logout runs only if the user is still logged in or logging in; run(5) lets its callbacks
		// finish before the server goes away.
		if (LoginManager.getInstance().getState() != LoginState.NOT_LOGIN) {
			LoginManager.getInstance().logout(app);
		}
		run(5);
		server.stop();
	}
}
