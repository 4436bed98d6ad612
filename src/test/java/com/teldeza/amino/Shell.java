package com.teldeza.amino;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.core.LaunchConfigStore;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.stub.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** MainActivity started as the launcher does, against the stub server. */
final class Shell {
	final Context app = RuntimeEnvironment.getApplication();
	final StubServer server = StubServer.start(0);
	ActivityController<MainActivity> controller;
	MainActivity activity;

	Shell(boolean firstLaunch) {
		LaunchConfigStore.getInstance().load(app).firstLaunch = firstLaunch;
		LaunchConfigStore.getInstance().save(app);
		MainActivity.exitPending = false;
	}

	/** Creates the activity, points it at the stub server and runs it until done. */
	MainActivity launch(BooleanSupplier done) {
		controller = Robolectric.buildActivity(MainActivity.class).create();
		ApiClient.setServerUrl(server.getUrl());
		activity = controller.start().postCreate(null).resume().visible().get();
		waitFor(done);
		return activity;
	}

	MainActivity launchHome() {
		launch(() -> home() != null);
		run(10);
		return activity;
	}

	MainFragment home() {
		return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
	}

	Fragment top() {
		List<Fragment> list = activity.getSupportFragmentManager().getFragments();
		return list.get(list.size() - 1);
	}

	static void waitFor(BooleanSupplier done) {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			run(1);
		}
	}

	/** Lets background threads work and advances the main looper 100 ms, count times. */
	static void run(int count) {
		for (int i = 0; i < count; i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/** Lets the drawer's slide finish. */
	void settle() {
		for (int i = 0; i < 20; i++) {
			run(1);
			home().drawer.computeScroll();
		}
	}

	boolean drawerOpen() {
		return home().drawer.isDrawerOpen(home().navigationDrawer);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(1);
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		run(5);
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	void login() {
		LoginManager.getInstance().login(activity, "demo@amino.com", "123456");
		waitFor(() -> LoginManager.getInstance().getState() == LoginState.LOGINED);
		run(10);
	}

	void close() {
		if (!activity.isFinishing()) {
			activity.finish();
		}
		if (LoginManager.getInstance().getState() != LoginState.NOT_LOGIN) {
			LoginManager.getInstance().logout(app);
		}
		run(5);
		server.stop();
	}
}
