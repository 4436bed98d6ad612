package org.quatetix.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.core.LaunchConfigStore;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ApiMode;
import org.quatetix.push.data.PushRepository;
import org.quatetix.stub.StubServer;
import org.quatetix.usercenter.UserCenterModule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.teldeza.amino.MainActivity;
import com.teldeza.amino.MainFragment;
import com.teldeza.amino.ViewIds;

/** Runs the app as a user does: MainActivity against the stub server, past the welcome screen. */
public final class AppDriver {
	public final Context app = RuntimeEnvironment.getApplication();
	public final StubServer server = StubServer.start(0);
	public FragmentActivity activity;
	private ActivityController<MainActivity> controller;

	public AppDriver() {
		LaunchConfigStore.getInstance().load(app).firstLaunch = false;
		LaunchConfigStore.getInstance().save(app);
	}

	public FragmentActivity launch() {
		controller = Robolectric.buildActivity(MainActivity.class).create();
		ApiClient.setServerUrl(server.getUrl());
		// AppContext sets this mode only once a process; another test may have changed it since.
		ApiClient.setMode(ApiMode.NORMAL_WITHSESSION);
		activity = controller.start().postCreate(null).resume().visible().get();
		waitFor(() -> page(MainFragment.class) != null);
		run(20);
		return activity;
	}

	/** Lets background threads work and the main looper advance, until done or 10 s. */
	public static void waitFor(BooleanSupplier done) {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			run(1);
		}
	}

	public static void run(int count) {
		for (int i = 0; i < count; i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	public void login(String account, String password) {
		LoginManager.getInstance().login(activity, account, password);
		waitFor(() -> LoginManager.getInstance().getState() != LoginState.LOGIN_ING);
		run(10);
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
		return view.getVisibility() == android.view.View.VISIBLE ? Integer.parseInt(view.getText().toString()) : 0;
	}

	@SuppressWarnings("unchecked")
	public <T extends Fragment> T page(Class<T> type) {
		List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
		for (int i = fragments.size() - 1; i >= 0; i--) {
			if (type.isInstance(fragments.get(i))) {
				return (T) fragments.get(i);
			}
		}
		return null;
	}

	public void deliver(Intent intent) {
		app.sendBroadcast(intent.setPackage(app.getPackageName()));
		run(1);
	}

	/**
	 * Ends the activity and drops what the modules hold, as a new process would. (Not through
	 * finish(): exitApp releases the toasts for good, AppContext.init runs only once a process.)
	 */
	public void stop() {
		if (controller != null) {
			controller.pause().stop().destroy();
			controller = null;
		}
		AccountModule.getInstance().release(app);
		UserCenterModule.getInstance().release(app);
		PushRepository.getInstance().unregister(app);
	}

	/** Stops the app and logs out, so the next test starts clean. */
	public void close() {
		stop();
		if (LoginManager.getInstance().getState() != LoginState.NOT_LOGIN) {
			LoginManager.getInstance().logout(app);
		}
		run(5);
		server.stop();
	}
}
