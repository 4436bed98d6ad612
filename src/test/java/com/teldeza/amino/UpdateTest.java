/*
 * Drives the update check end to end under Robolectric against the Shell rule's stub server. Each
 * test writes the stored update settings, relaunches through launch(), and inspects only a dialog
 * that this launch added. The cases are a forced prompt when the server's minimum version code is
 * 2, an optional prompt gated by the switch and the age of the last check, and a download that
 * stalls offline and continues on a connectivity broadcast. Server data must be edited before the
 * launch that should see it.
 */
package com.teldeza.amino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.config.Config;
import org.quatetix.config.ConfigManager;
import org.quatetix.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	static final long DAY = DateUtils.DAY_IN_MILLIS;
	@Rule
	public final Shell shell = new Shell();

	/** Launches (again) with the given settings and returns the update dialog shown, if any. */
	private Dialog launch(boolean enabled, long lastCheck) {
		// Finishing the earlier activity keeps two launched activities from being live at once; on
		// the first call there is none.
		if (shell.activity != null) {
			shell.activity.finish();
		}
		// The settings are saved before launching, so the start-up check reads them from the same
		// store the app uses.
		Config config = ConfigManager.getInstance().getConfig(shell.app);
		config.updateCheckEnabled = enabled;
		config.lastUpdateCheckTime = lastCheck;
		ConfigManager.getInstance().saveConfig(shell.app);
		// The dialog count is taken before the launch. If it does not grow, null is returned, even
		// though getLatestDialog would still return a dialog from an earlier launch.
		int shown = ShadowDialog.getShownDialogs().size();
		shell.launch();
		return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
	}

	private static String content(Dialog dialog) {
		return ((TextView) dialog.findViewById(ViewIds.dialog_tv_content)).getText().toString();
	}

	@Test
	public void forcedUpdateCannotBeDeclined() throws Exception {
		// The switch is off and the check time is fresh, yet the prompt still appears, so a forced
		// update ignores both.
		shell.server.data().getJSONObject("version").put("minVersionCode", 2);
		Dialog dialog = launch(false, System.currentTimeMillis());
		assertTrue(dialog.isShowing());
		// A forced prompt cannot be cancelled, and its left button finishes the activity instead
		// of only closing.
		assertFalse(shadowOf(dialog).isCancelable());
		assertTrue(content(dialog).startsWith("亲，您的客户端版本过低"));
		assertTrue(content(dialog).contains("更新内容：\n1. 新增消息提醒"));
		dialog.findViewById(ViewIds.dialog_btn_left).performClick();
		assertTrue(shell.activity.isFinishing());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void optionalUpdateOnlyWhenSwitchedOnAndAWeekOld() throws Exception {
		long now = System.currentTimeMillis();
		// With the switch off, even a zero check time gives no prompt. With the switch on, six
		// days is too recent and eight days is past the one-week limit.
		assertNull(launch(false, 0));
		assertNull(launch(true, now - 6 * DAY));
		Dialog dialog = launch(true, now - 8 * DAY);
		assertTrue(content(dialog).startsWith("更新内容："));
		// Showing the prompt stores the current time as the last check.
		assertTrue(ConfigManager.getInstance().getConfig(shell.app).lastUpdateCheckTime >= now);
		dialog.findViewById(ViewIds.dialog_btn_left).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(shell.activity.isFinishing());
		// not newer: the answer has no download URL
		shell.server.data().getJSONObject("version").put("versionCode", 1);
		// With versionCode 1 the server offers nothing newer, so even a zero check time yields no
		// dialog.
		assertNull(launch(true, 0));
	}

	@Test
	public void downloadPausesOfflineResumesAndStartsInstall() throws Exception {
		Context app = shell.app;
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		Dialog dialog = launch(true, 0);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// The port is kept so a new stub server can return at the URL the download already uses.
		int port = Uri.parse(shell.server.getUrl()).getPort();
		shell.server.stop();
		shadowOf(cm).setActiveNetworkInfo(null);
		dialog.findViewById(ViewIds.dialog_btn_right).performClick();
		assertEquals("新版开始下载，您可以到通知栏查看进度。", ShadowToast.getTextOfLatestToast());
		Shell.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("网络异常"));
		StubServer again = StubServer.start(port);
		try {
			shadowOf(cm).setActiveNetworkInfo(network);
			// The network info is restored before the broadcast so the receiver finds a connection
			// when it restarts the download.
			app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
			Shell.waitFor(() -> shadowOf((Application) app).peekNextStartedActivity() != null);
		} finally {
			// Stopping the second server in finally runs even when the wait fails.
			again.stop();
		}
		Intent install = shadowOf((Application) app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent views the downloaded file with the package-archive type, so its path
		// must name an existing file.
		File apk = new File(install.getData().getPath());
		assertTrue(apk.isFile());
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertTrue(shadowOf(nm).getAllNotifications().get(0).tickerText.toString().endsWith("下载完成。"));
		// the next start deletes the file
		launch(true, System.currentTimeMillis());
		assertFalse(apk.exists());
	}
}
