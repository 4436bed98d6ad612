/*
 * Hosts the app in one activity. onCreate sets the layout, starts push and calls initApp with a
 * SplashAdListener stamped with the start time; showWelcomeDelayed, startWelcomeFadeOut,
 * initLauncher, showUpdateDialog and showHomeFragment are the splash steps open to the package.
 * initLauncher shows the three-page LaunchPager on first launch and otherwise goes straight to the
 * MainFragment home screen, which is added once and then found again by its class-name tag. Back
 * presses go first to the fragments, then to a press-twice-to-exit check, and finish shuts the
 * services down through exitApp.
 */
package com.teldeza.amino;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.List;

import org.quatetix.bbs.BbsPages;
import org.quatetix.core.LaunchConfig;
import org.quatetix.core.LaunchConfigStore;
import org.quatetix.core.PageTracker;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.library.views.banner.GalleryIndicator;
import org.quatetix.micorprovider.base.BaseFragment;
import org.quatetix.micorprovider.b.VersionInfo;
import org.quatetix.push.PushService;
import org.quatetix.ui.Dialogs;

public class MainActivity extends FragmentActivity {

	/**
	 * Static, so one handler and its pending message 1 are shared across activity instances; it
	 * also runs the delayed ShowDelayedRunnable.
	 */
	private static Handler handler = new SplashHandler();
	/**
	 * Set by the first back press at the root and read by onKeyDown to decide whether a second
	 * press may exit.
	 */
	static boolean exitPending = false;

	private MainFragment homeFragment;
	private ViewGroup welcomeLayout;

	private void checkVersion(){
		// The current time travels with the SplashAdListener into initApp, together with the
		// application context the services register on.
		long now = System.currentTimeMillis();
		AppInitializer.getInstance().initApp(getApplicationContext(), new SplashAdListener(this, now));
	}

	private void fadeOutWelcome(Animation.AnimationListener listener) {
		Animation anim = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out);
		anim.setAnimationListener(listener);
		// The layout is set to GONE before the fade starts; welcomeLayout must already be set by
		// showWelcomeDelayed, or this throws NullPointerException.
		welcomeLayout.setVisibility(View.GONE);
		welcomeLayout.startAnimation(anim);
	}

	// Lets the other classes of the package start the welcome fade-out.
	static void startWelcomeFadeOut(MainActivity activity, Animation.AnimationListener listener) {
		activity.fadeOutWelcome(listener);
	}

	Dialog updateDialog;
	
	final void showUpdateDialog(VersionInfo version, boolean forceUpdate) {
		DialogCallback listener = new DialogCallback(this,version,forceUpdate);
		String hint = "";
		if(forceUpdate){
			hint = "亲，您的客户端版本过低，无法正常使用，请及时更新到最新版本。\n";
		}
		// Builds the message from an optional forced-update hint and an optional change list: with
		// forceUpdate false and empty version.content the body is an empty string.
		String content = hint + (TextUtils.isEmpty(version.content) ? "" : "更新内容：\n"+version.content);
		 updateDialog = Dialogs.createTwoButtonDialog(this, "新版本更新提醒", //
				content,
				"取消", "确定", listener);
		 // Neither back nor an outside touch dismisses the dialog, so only its two buttons,
		 // handled by DialogCallback, close it.
		 updateDialog.setCancelable(false);
		 updateDialog.setCanceledOnTouchOutside(false);
		 updateDialog.show();
	}
	
	final void initLauncher() {
		LaunchConfig launchInfo = LaunchConfigStore.getInstance().load(this);
		LaunchPager pager = (LaunchPager) this.findViewById(ViewIds.launcher_pager);
		// On first launch the flag is cleared and saved right away, so the welcome pages show once
		// even if the pager is never finished; showHomeFragment is not called here, and the pager
		// gets MainRefreshListener as its launch-end listener.
		if (launchInfo.firstLaunch) {
			GalleryIndicator indicator = (GalleryIndicator) findViewById(ViewIds.launcher_indicator);
			pager.setup(null);
			Animation anim = AnimationUtils.loadAnimation(this,
					android.R.anim.fade_in);
			pager.setAnimation(anim);
			pager.setVisibility(View.VISIBLE);
			launchInfo.firstLaunch = false;
			LaunchConfigStore.getInstance().save(this);
			pager.setOnLaunchEndListener(new MainRefreshListener(this));

		} else {
			pager.setVisibility(View.GONE);
			showHomeFragment(false);
		}
	}

	final void showHomeFragment(boolean autoShowDialog) {
		FragmentManager manager = getSupportFragmentManager();
		Fragment fragment = manager.findFragmentByTag(MainFragment.class
				.getName());
		// An existing MainFragment found by tag is reused as is, so autoShowDialog only reaches a
		// newly created fragment.
		if (fragment != null) {
			homeFragment = (MainFragment) fragment;
		} else {
			homeFragment = new MainFragment();
			homeFragment.setSerializableParams(autoShowDialog);
			FragmentTransaction t = manager.beginTransaction();
			t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			t.add(ViewIds.main_activity, homeFragment,
					MainFragment.class.getName());
			// commitAllowingStateLoss lets the add run even after state is saved, and
			// executePendingTransactions applies it at once, so the fragment is added when this
			// returns.
			t.commitAllowingStateLoss();
			manager.executePendingTransactions();
		}
	}

	private boolean handleBackPressed() {
		FragmentManager manager = this.getSupportFragmentManager();
		List<Fragment> fragments = manager.getFragments();
		if (fragments != null && !fragments.isEmpty()) {
			Fragment fragment = fragments.get(0);
			// The first fragment gets the first chance when it is a MainFragment; a true result
			// consumes the key.
			if (fragment != null && fragment instanceof MainFragment) {
				MainFragment homeFragment = (MainFragment) fragment;
				if (homeFragment.interceptBackPressed()) {
					return true;
				}
			}
			if (fragments != null) {
				// Scans from the top fragment down to index 1 and returns the answer of the first
				// BaseFragment found, true or false; index 0 is left out of the scan.
				for (int i = fragments.size() - 1; i >= 1; i--) {
					fragment = fragments.get(i);
					if (fragment != null
							&& fragment instanceof BaseFragment) {
						BaseFragment baseFragment = (BaseFragment) fragment;
						return baseFragment.interceptBackPressed();
					}
				}
			}
		}
		return false;
	}

	private void showMessages() {
		// Only acts once showHomeFragment has set homeFragment.
		if (homeFragment != null) {
			BbsPages.showMessages(homeFragment);
		}
	}
	
	
	/*
	 * 延迟几秒显示
	 */
	protected void showWelcomeDelayed(long delayed) {
		// Stores the welcome layout for fadeOutWelcome before the delayed runnable is posted.
		welcomeLayout = (ViewGroup) findViewById(ViewIds.welcome_layout);
		handler.postDelayed(new ShowDelayedRunnable(this), delayed);// 启动
	}

	@Override
	public void finish() {
		// Services are shut down before the activity finishes.
		AppInitializer.getInstance().exitApp(this);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.main_activity);
		PushService.getInstance().start(this);
		checkVersion();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (handleBackPressed()) {
				return true;
			}
			int backCount = getSupportFragmentManager()
					.getBackStackEntryCount();
			// At the root, each press restarts a 2.5 second delayed message 1 on the handler. The
			// first press sets exitPending, shows a toast and consumes the key; a press while
			// exitPending is still true falls through to the default back handling.
			if (backCount == 0 && !handleBackPressed()) {
				handler.removeMessages(1);
				handler.sendEmptyMessageDelayed(1, 2500);
				if (!exitPending) {
					exitPending = true;
					ToastUtils.show(StringRes.common_second_click_exit);
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only an intent with a true MESSAGE extra opens the message page.
		if (intent.getBooleanExtra("MESSAGE", false)) {
			showMessages();
		}
	}

	/**
	 * Does not save the instance state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	protected void onPause() {
		super.onPause();
        // PageTracker pause and resume calls are paired with the activity's own lifecycle.
        PageTracker.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PageTracker.onResume(this);
	}
}
