/*
 * Covers smaller UI and utility parts on the emulated framework: dialog wiring, the Validator
 * rules, an action bar built without attributes, the AppCache of installed apps and its listeners,
 * and DeviceUtils for the keyboard, install intents and device ids. Each test stands alone. The
 * AppCache test installs packages into the shadow package manager before it reloads the shared
 * cache.
 */
package org.quatetix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.teldeza.amino.StringRes;
import com.teldeza.amino.ViewIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.micorprovider.cache.AppCacheListener;
import org.quatetix.micorprovider.cache.AppInfo;
import org.quatetix.micorprovider.util.DeviceUtils;
import org.quatetix.micorprovider.views.actionbar.NormalActionBar;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
	/**
	 * The application all tests here use for system services and the package manager.
	 */
	final Application app = RuntimeEnvironment.getApplication();

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void dialogsRouteButtonsAndLevelUpCloses() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		StringBuilder clicks = new StringBuilder();
		// The left label is passed empty, yet the assertion below expects the left button to show
		// some text.
		Dialog dialog = Dialogs.createTwoButtonDialog(activity, "标题", "内容", "", "好", new ButtonCallback() {
			public void onLeftClick() {
				clicks.append('L');
			}

			public void onRightClick() {
				clicks.append('R');
			}
		});
		dialog.show();
		assertEquals("标题", text(dialog, ViewIds.dialog_tv_titler));
		assertEquals("内容", text(dialog, ViewIds.dialog_tv_content));
		assertFalse(text(dialog, ViewIds.dialog_btn_left).isEmpty());
		assertEquals("好", text(dialog, ViewIds.dialog_btn_right));
		// The two-button dialog can be cancelled, while the level-up dialog below cannot.
		assertTrue(shadowOf(dialog).isCancelable());
		dialog.findViewById(ViewIds.dialog_btn_left).performClick();
		dialog.findViewById(ViewIds.dialog_btn_right).performClick();
		assertEquals("LR", clicks.toString());
		Dialogs.showLevelUpDialog(activity);
		Dialog levelUp = ShadowDialog.getLatestDialog();
		assertTrue(levelUp.isShowing());
		assertFalse(shadowOf(levelUp).isCancelable());
		// Advancing the main looper by 3 seconds lets the level-up dialog close itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(levelUp.isShowing());
	}

	@Test
	public void validatorRules() {
		assertTrue(Validator.isEmail("demo@amino.com"));
		assertFalse(Validator.isEmail("demo@amino"));
		assertTrue(Validator.isPassword("abc123"));
		// Passwords: 6 characters pass, while 5 characters, 13 characters or any space fail.
		assertFalse(Validator.isPassword("abc12"));
		assertFalse(Validator.isPassword("abc1234567890"));
		assertFalse(Validator.isPassword("abc 123"));
		// Nicknames accept Chinese characters, digits and an underscore, but fail with a space or
		// at 13 letters.
		assertTrue(Validator.isNickname("阿米诺_01"));
		assertFalse(Validator.isNickname("阿 米"));
		assertFalse(Validator.isNickname("abcdefghijklm"));
		assertTrue(Validator.containsUrl("见 http://a.cn"));
		// Only an http link counts as a URL here; an https one does not.
		assertFalse(Validator.containsUrl("https://a.cn"));
		// Surrounding spaces are not counted, so 10 digits with a space on each side pass; 11
		// digits fail, and so does a newline.
		assertTrue(Validator.isWithin10Chars(" 1234567890 "));
		assertFalse(Validator.isWithin10Chars("12345678901"));
		assertFalse(Validator.isWithin10Chars("a\nb"));
		// Builds strings of exactly 100 and 101 'x' characters by replacing the NUL characters of
		// a new char array.
		assertTrue(Validator.isWithin100Chars(new String(new char[100]).replace('\0', 'x')));
		assertFalse(Validator.isWithin100Chars(new String(new char[101]).replace('\0', 'x')));
		assertTrue(Validator.isNonBlank(" a "));
		assertFalse(Validator.isNonBlank("   "));
		assertTrue(Validator.isReply("回复 小明 :你好"));
		// The reply form needs a space after the prefix and a space between the name and the
		// colon.
		assertFalse(Validator.isReply("回复小明:你好"));
	}

	@Test
	public void actionBarWithoutModeAttributeInflates() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// An empty attribute set carries no mode attribute, and the title still falls back to the
		// app name.
		NormalActionBar bar = new NormalActionBar(activity, Robolectric.buildAttributeSet().build());
		assertEquals(activity.getString(StringRes.app_name), ((TextView) bar.findViewById(ViewIds.common_action_title)).getText().toString());
	}

	/**
	 * Registers a package with the shadow package manager; the flags decide whether it counts as a
	 * system app.
	 */
	private void install(String pkg, int versionCode, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = versionCode;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.publicSourceDir = pkg;
		info.applicationInfo.flags = flags;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	@Test
	public void appCacheListsUserAppsAndTellsListeners() {
		install("com.x.user", 2, 0);
		install("com.x.system", 1, ApplicationInfo.FLAG_SYSTEM);
		AppCache cache = AppCache.getInstance();
		// reload picks up the packages installed above; loadApps then lists only the user app,
		// while isInstalled also sees the system one.
		cache.reload(app);
		List<String> names = new ArrayList<String>();
		for (AppInfo info : cache.loadApps(app)) {
			names.add(info.packageName);
		}
		assertEquals("[com.x.user]", names.toString());
		assertTrue(cache.isInstalled(app, "com.x.system"));
		assertFalse(cache.isInstalled(app, "com.x.none"));
		// isOutdated is true only when the installed version is below the given one, and false for
		// a package that is not installed.
		assertTrue(cache.isOutdated(app, "com.x.user", 3));
		assertFalse(cache.isOutdated(app, "com.x.user", 2));
		assertFalse(cache.isOutdated(app, "com.x.none", 3));
		StringBuilder events = new StringBuilder();
		AppCacheListener listener = new AppCacheListener() {
			public void onAdded(AppInfo info) {
				events.append("+" + info.packageName);
			}

			public void onRemoved(AppInfo info) {
				events.append("-" + info.packageName);
			}

			public void onChanged() {
				events.append(";");
			}
		};
		cache.addListener(listener);
		install("com.x.new", 1, 0);
		// addApp refuses the app's own package, and removeApp succeeds once and fails when
		// repeated.
		assertTrue(cache.addApp(app, "com.x.new"));
		assertFalse(cache.addApp(app, app.getPackageName()));
		assertTrue(cache.removeApp("com.x.user"));
		assertFalse(cache.removeApp("com.x.user"));
		cache.removeListener(listener);
		// The expected string holds onAdded for the new app and onRemoved for the removed one,
		// with onChanged notices around them.
		assertEquals(";+com.x.new;-com.x.user;", events.toString());
		assertEquals(1, cache.getApp(app, "com.x.new").versionCode);
		assertNull(cache.getApp(app, "com.x.none"));
	}

	@Test
	public void deviceUtilsInstallAndIds() throws Exception {
		InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = Robolectric.setupActivity(Activity.class).getWindow().getDecorView();
		// The soft input is shown on a real window's decor view so hideKeyboard has something to
		// hide.
		imm.showSoftInput(view, 0);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		DeviceUtils.hideKeyboard(app, view.getWindowToken());
		assertFalse(shadowOf(imm).isSoftInputVisible());
		// A file under the given directory starts the install at once, as a file URI with the
		// package-archive MIME type; NEW_TASK is needed because the intent starts from the
		// application context.
		DeviceUtils.startInstall(app, "/dl/", "/dl/a.apk");
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("file:///dl/a.apk", install.getDataString());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// A file outside that directory starts nothing right away; the loop waits up to 100 times
		// 20 ms, draining the main looper, until the intent appears.
		DeviceUtils.startInstall(app, "/dl/", "/tmp/b.apk");
		assertNull(shadowOf(app).peekNextStartedActivity());
		for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("file:///tmp/b.apk", shadowOf(app).getNextStartedActivity().getDataString());
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		// getImei keeps only letters and digits and lowercases them, so 35-12:34AB becomes
		// 351234ab.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("35-12:34AB");
		assertEquals("351234ab", DeviceUtils.getImei(app));
		assertTrue(DeviceUtils.getMacAddress(app).matches("[0-9a-zA-Z]+"));
		// The unique id is 32 lowercase hex digits and stays the same across calls.
		assertTrue(DeviceUtils.getUniqueId(app).matches("[0-9a-f]{32}"));
		assertEquals(DeviceUtils.getUniqueId(app), DeviceUtils.getUniqueId(app));
	}
}
