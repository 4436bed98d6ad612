/*
 * End-to-end checks of MainActivity through Shell against the stub server: the first-launch guide,
 * back-press exit, message intents, drawer buttons that follow login, the app grid and community
 * list, the unread badge and the image gallery. The rule gives each test a fresh Shell, so every
 * test starts logged out, past the first launch, with its own server. A test that changes the
 * server data does so before launch, and one that points ApiClient elsewhere points it back before
 * it relies on the server again.
 */
package com.teldeza.amino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONArray;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.account.ui.LoginFragment;
import org.quatetix.message.MessageFragment;
import org.quatetix.message.MessageListener;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.base.ImageGalleryFragment;
import org.quatetix.push.data.PushRepository;
import org.quatetix.push.model.PushMessage;
import org.quatetix.settings.SettingsFragment;
import org.quatetix.usercenter.ui.UserCenterFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
	@Rule
	public final Shell shell = new Shell();

	@Test
	public void guideShowsOnFirstLaunchOnly() {
		// The flag must be stored before launch, because MainActivity reads it at start.
		shell.firstLaunch(true);
		MainActivity activity = shell.launch();
		LaunchPager pager = (LaunchPager) activity.findViewById(ViewIds.launcher_pager);
		// While the guide shows, the home fragment is not yet added.
		assertNull(shell.home());
		// A back press on the guide leaves the pager in place with all 3 pages.
		shell.back();
		assertEquals(3, pager.getAdapter().getCount());
		// Jumps to the last page, index 2, without animation; a click on that page's view
		// dismisses the guide.
		pager.setCurrentItem(2, false);
		((LaunchPagerAdapter) pager.getAdapter()).views.get(2).performClick();
		// The guide is detached from its parent, and home appears with its drawer open until the
		// slide settles it closed.
		assertNull(pager.getParent());
		assertTrue(shell.drawerOpen());
		shell.settle();
		assertFalse(shell.drawerOpen());
		activity.finish();
		// The second launch finds firstLaunch stored as false, so no guide shows and the drawer
		// stays closed.
		shell.launch();
		assertEquals(View.GONE, shell.activity.findViewById(ViewIds.launcher_pager).getVisibility());
		assertFalse(shell.drawerOpen());
	}

	@Test
	public void dragPastTheLastGuidePageShowsHomeAboveTheGuide() {
		shell.firstLaunch(true);
		MainActivity activity = shell.launch();
		LaunchPager pager = (LaunchPager) activity.findViewById(ViewIds.launcher_pager);
		pager.setCurrentItem(2, false);
		// Synthetic drag: down 10 px from the right edge at mid height, ten moves 20 px further
		// left each 10 ms apart, then up 200 px left at 110 ms; a 540 px pager goes from x 530 to
		// 330.
		long t = SystemClock.uptimeMillis();
		int x = pager.getWidth() - 10, y = pager.getHeight() / 2;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 20, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 200, y, 0));
		assertTrue(shell.drawerOpen());
		ViewGroup root = (ViewGroup) activity.findViewById(ViewIds.main);
		// A higher child index means main_activity is drawn over the guide.
		assertTrue(root.indexOfChild(activity.findViewById(ViewIds.main_activity)) > root.indexOfChild(pager));
	}

	@Test
	public void backClosesDrawerThenExitsOnSecondPress() {
		MainActivity activity = shell.launch();
		shell.home().drawer.openDrawer(shell.home().navigationDrawer);
		shell.settle();
		// This baseline counts toasts shown earlier, so the checks below compare only new ones.
		int toasts = ShadowToast.shownToastCount();
		// The first back only closes the drawer and shows no toast.
		shell.back();
		shell.settle();
		assertFalse(shell.drawerOpen());
		assertEquals(toasts, ShadowToast.shownToastCount());
		shell.back();
		assertEquals(activity.getString(StringRes.common_second_click_exit), ShadowToast.getTextOfLatestToast());
		// run(26) moves the looper on 2.6 s. The next back shows a second toast instead of
		// finishing, so the pending exit had lapsed by then; only the back straight after a toast
		// finishes.
		Shell.run(26);
		shell.back();
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		shell.back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void messageIntentOpensMessagesPage() {
		shell.launch();
		// A plain intent leaves home on top; the MESSAGE extra opens MessageFragment even while
		// logged out.
		shell.controller.newIntent(new Intent());
		assertTrue(shell.top() instanceof MainFragment);
		shell.controller.newIntent(new Intent().putExtra("MESSAGE", true));
		Shell.run(2);
		assertTrue(shell.top() instanceof MessageFragment);
	}

	@Test
	public void drawerButtonsFollowLoginState() {
		MainActivity a = shell.launch();
		assertEquals(a.getString(StringRes.account_login_or_register), shell.text(ViewIds.txt_login_status));
		// While logged out the message button only toasts, and the user center and head icon both
		// open LoginFragment.
		shell.click(ViewIds.button_message);
		assertEquals(a.getString(StringRes.please_login), ShadowToast.getTextOfLatestToast());
		shell.click(ViewIds.layout_user_center);
		assertTrue(shell.top() instanceof LoginFragment);
		shell.click(ViewIds.img_user_head_icon);
		assertTrue(shell.top() instanceof LoginFragment);
		shell.click(ViewIds.img_settings);
		assertTrue(shell.top() instanceof SettingsFragment);
		// More stacks CommunityListFragment; btn_nav_active pops the whole back stack and selects
		// tab 0.
		shell.click(ViewIds.more);
		assertTrue(shell.top() instanceof CommunityListFragment);
		shell.click(ViewIds.btn_nav_active);
		assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
		assertEquals(0, shell.home().tabGroup.getCurrentTab());
		// The login is not awaited here, so the logging-in text and progress view can be seen.
		LoginManager.getInstance().login(a, "demo@amino.com", "123456");
		assertEquals(a.getString(StringRes.account_login_ing), shell.text(ViewIds.txt_login_status));
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.progress_login).getVisibility());
		Shell.waitFor(() -> LoginManager.getInstance().getState() == LoginState.LOGINED);
		// Once LOGINED, the status shows the stub user's nickname, the grid holds 9 apps and home
		// has moved to tab 1.
		assertEquals("阿米诺", shell.text(ViewIds.txt_login_status));
		assertEquals(9, shell.home().navigationDrawer.adapter.getCount());
		assertEquals(1, shell.home().tabGroup.getCurrentTab());
		shell.click(ViewIds.img_user_head_icon);
		assertTrue(shell.top() instanceof UserCenterFragment);
		shell.click(ViewIds.button_message);
		assertTrue(shell.top() instanceof MessageFragment);
		shell.click(ViewIds.btn_nav_topics);
		assertTrue(shell.top() instanceof MainFragment);
		// Setting the count directly shows the badge; the logout that follows hides it again.
		PushRepository.getInstance().updateCount(2);
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.message_count).getVisibility());
		LoginManager.getInstance().logout(a);
		Shell.run(5);
		assertEquals(a.getString(StringRes.account_login_or_register), shell.text(ViewIds.txt_login_status));
		assertEquals(View.GONE, a.findViewById(ViewIds.message_count).getVisibility());
	}

	private static Bitmap shown(View row) {
		// The cast expects the cell's image to be a BitmapDrawable.
		return ((BitmapDrawable) ((ImageView) row.findViewById(ViewIds.imageView)).getDrawable()).getBitmap();
	}

	@Test
	public void appGridShowsStateAndLaunchesOrOpens() throws Exception {
		// Version 1 and version 3 of two listed apps are installed, so the first three cells are
		// outdated, current and missing.
		shell.install("com.teldeza.puzzle", 1);
		shell.install("com.teldeza.runner", 3);
		MainActivity a = shell.launch();
		NavigationDrawer drawer = shell.home().navigationDrawer;
		AppListAdapter adapter = drawer.adapter;
		assertEquals(9, adapter.getCount());
		assertEquals(View.VISIBLE, drawer.bottomLayout.getVisibility());
		GridView grid = (GridView) a.findViewById(ViewIds.gridView);
		View outdated = adapter.getView(0, null, grid), current = adapter.getView(1, null, grid), absent = adapter.getView(2, null, grid);
		// Installed apps, outdated or not, are orange and the missing app is gray; only the
		// outdated cell shows the update label.
		int orange = a.getResources().getColor(ColorRes.font_orange);
		assertEquals(orange, ((TextView) outdated.findViewById(ViewIds.app_name)).getCurrentTextColor());
		assertEquals(orange, ((TextView) current.findViewById(ViewIds.app_name)).getCurrentTextColor());
		assertEquals(a.getResources().getColor(ColorRes.font_gray_L2), ((TextView) absent.findViewById(ViewIds.app_name)).getCurrentTextColor());
		assertEquals(View.VISIBLE, outdated.findViewById(ViewIds.textView_update).getVisibility());
		assertEquals(View.GONE, current.findViewById(ViewIds.textView_update).getVisibility());
		// Waits until both icons have loaded, then gives the looper 3 rounds to put them on
		// screen.
		Shell.waitFor(() -> adapter.getItem(1).icon != null && adapter.getItem(2).icon != null);
		Shell.run(3);
		// The installed cell shows the icon bitmap itself; the missing cell shows another bitmap
		// with the icon's width.
		assertSame(adapter.getItem(1).icon, shown(current));
		assertNotSame(adapter.getItem(2).icon, shown(absent));
		assertEquals(adapter.getItem(2).icon.getWidth(), shown(absent).getWidth());
		// Clicking an installed app launches it, and clicking the outdated one starts an intent
		// whose data is its downloadUrl.
		grid.performItemClick(current, 1, 1);
		assertEquals("com.teldeza.runner", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
		grid.performItemClick(outdated, 0, 0);
		assertEquals(adapter.getItem(0).downloadUrl, shadowOf(a).getNextStartedActivity().getDataString());
		// The outdated app's recycled cell shows a missing app without the badge.
		adapter.getView(2, outdated, grid);
		assertEquals(View.GONE, outdated.findViewById(ViewIds.textView_update).getVisibility());
		// The system's package broadcasts turn the shown cell to installed and back.
		shell.install("com.teldeza.fishing", 1);
		// The broadcasts name the package through a package: URI; grid.getChildAt(2) is the third
		// cell on screen.
		a.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.teldeza.fishing")));
		Shell.run(2);
		assertEquals(orange, ((TextView) grid.getChildAt(2).findViewById(ViewIds.app_name)).getCurrentTextColor());
		shadowOf(a.getPackageManager()).removePackage("com.teldeza.fishing");
		a.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.teldeza.fishing")));
		Shell.run(2);
		assertEquals(a.getResources().getColor(ColorRes.font_gray_L2), ((TextView) grid.getChildAt(2).findViewById(ViewIds.app_name)).getCurrentTextColor());
	}

	@Test
	public void badgeCountsAndNoAppsHideTheGrid() throws Exception {
		// Changed before launch, an empty app list hides the drawer's bottom layout.
		shell.server.data().put("apps", new JSONArray());
		shell.launch();
		NavigationDrawer drawer = shell.home().navigationDrawer;
		assertEquals(View.GONE, drawer.bottomLayout.getVisibility());
		// Two messages from the callback set the badge to 2.
		new PushMessageCallback(drawer).onSuccess(Arrays.asList(new PushMessage(), new PushMessage()));
		assertEquals("2", shell.text(ViewIds.message_count));
		MessageListener listener = new MessageCountListener(drawer);
		listener.onMessageAdded(7);
		assertEquals("3", shell.text(ViewIds.message_count));
		for (int i = 0; i < 4; i++) {
			// From 3, four removals go 3, 2, 1, 0, 0; the badge hides, and the next add shows 1,
			// so the count never went below 0.
			listener.onMessageRemoved(7);
		}
		assertEquals(View.GONE, shell.activity.findViewById(ViewIds.message_count).getVisibility());
		listener.onMessageAdded(8);
		assertEquals("1", shell.text(ViewIds.message_count));
		// onCleared hides the badge whatever the count was.
		listener.onCleared();
		assertEquals(View.GONE, shell.activity.findViewById(ViewIds.message_count).getVisibility());
	}

	@Test
	public void communityListPagesByNineUntilNoMore() {
		shell.install("com.teldeza.puzzle", 1);
		shell.install("com.teldeza.runner", 3);
		MainActivity a = shell.launch();
		shell.click(ViewIds.more);
		CommunityListFragment list = (CommunityListFragment) shell.top();
		// The first page holds 9 apps; row 0 shows items 0, 1 and 2 as left, center and right.
		Shell.waitFor(() -> list.adapter.getCount() == 9);
		// Row 0: an outdated, an up-to-date and a missing app.
		list.listView.findViewById(ViewIds.view_center).performClick();
		assertEquals("com.teldeza.runner", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
		list.listView.findViewById(ViewIds.view_left).performClick();
		assertEquals(list.adapter.getItem(0).downloadUrl, shadowOf(a).getNextStartedActivity().getDataString());
		list.listView.findViewById(ViewIds.view_right).performClick();
		assertEquals(list.adapter.getItem(2).downloadUrl, shadowOf(a).getNextStartedActivity().getDataString());
		// Row 0 recycled for row 1, whose apps are missing, drops the outdated app's badge.
		View row = list.adapter.getView(0, null, list.listView);
		assertEquals(View.VISIBLE, row.findViewById(ViewIds.textView_update_left).getVisibility());
		list.adapter.getView(1, row, list.listView);
		assertEquals(View.GONE, row.findViewById(ViewIds.textView_update_left).getVisibility());
		// The footer is at full height while more can load; a click on its parent fetches page
		// two, giving 10 items and a footer collapsed to height 0.
		View footer = list.listView.findViewById(org.quatetix.library.Id.xlistview_footer_content);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, footer.getLayoutParams().height);
		((View) footer.getParent()).performClick();
		Shell.waitFor(() -> list.adapter.getCount() == 10);
		assertEquals("弹球高手", list.adapter.getItem(9).name);
		assertEquals(0, footer.getLayoutParams().height);
		// A further load adds nothing and shows a toast; the test waits for that text and checks
		// that the count stays 10.
		list.onLoadMore(list.listView);
		Shell.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		assertEquals(10, list.adapter.getCount());
		// Refresh starts again from the first page of 9 items.
		list.onRefresh(list.listView);
		Shell.waitFor(() -> list.adapter.getCount() == 9);
		assertEquals("方块消消乐", list.adapter.getItem(0).name);
	}

	@Test
	public void communityListFailureShowsRetryPage() {
		shell.launch();
		// Points ApiClient at an address the stub server does not serve, so the list request fails
		// and the retry page shows with a message.
		ApiClient.setServerUrl("http://127.0.0.1:1/api");
		shell.click(ViewIds.more);
		CommunityListFragment list = (CommunityListFragment) shell.top();
		View failed = list.getView().findViewById(ViewIds.failed_layout);
		Shell.waitFor(() -> failed.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, failed.getVisibility());
		assertFalse(((TextView) list.getView().findViewById(ViewIds.failed_message_text)).getText().toString().isEmpty());
		// The URL is restored before retrying; after a success the failed layout is gone from the
		// view tree.
		ApiClient.setServerUrl(shell.server.getUrl());
		failed.performClick();
		Shell.waitFor(() -> list.adapter.getCount() == 9);
		assertNull(list.getView().findViewById(ViewIds.failed_layout));
		// The action-bar icon leaves the list and returns to MainFragment.
		list.actionBar.findViewById(ViewIds.common_action_icon).performClick();
		assertTrue(shell.top() instanceof MainFragment);
	}

	@Test
	public void galleryShowsPagesAndClosesOnTap() {
		shell.launch();
		// An empty array opens nothing, so MainFragment stays on top.
		ImageGalleryFragment.showImages(shell.home(), ViewIds.main, new String[0], 0, true);
		assertTrue(shell.top() instanceof MainFragment);
		// Three URLs opened at index 1 show page 1 and the 1-based counter 2 / 3; false hides
		// gallery_indicator.
		ImageGalleryFragment.showImages(shell.home(), ViewIds.main, new String[] { "u1", "u2", "u3" }, 1, false);
		View page = shell.top().getView();
		ViewPager pager = (ViewPager) page.findViewById(ViewIds.pager_images);
		TextView counter = (TextView) page.findViewById(ViewIds.txt_indicator);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("2 / 3", counter.getText().toString());
		assertEquals(View.GONE, page.findViewById(ViewIds.gallery_indicator).getVisibility());
		// The counter follows the page to 3 / 3.
		pager.setCurrentItem(2);
		assertEquals("3 / 3", counter.getText().toString());
		Shell.run(5);
		// Each page is tagged with its URL; tapping a page closes the gallery.
		pager.findViewWithTag("u3").performClick();
		assertTrue(shell.top() instanceof MainFragment);
		// A single image with true shows gallery_indicator and hides the text counter.
		ImageGalleryFragment.showImages(shell.home(), ViewIds.main, new String[] { "u1" }, 0, true);
		assertEquals(View.VISIBLE, shell.top().getView().findViewById(ViewIds.gallery_indicator).getVisibility());
		assertEquals(View.GONE, shell.top().getView().findViewById(ViewIds.txt_indicator).getVisibility());
	}
}
