/*
 * Launches through Shell and checks home, then the drawer. After launch neither the welcome layout
 * nor the guide pager is visible and the title is the second tab's. The action-bar icon opens the
 * drawer, and its btn_nav_active entry closes it, switches the title to tab 0 and hides the add
 * button.
 */
package com.teldeza.amino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Rule
	public final Shell shell = new Shell();

	@Test
	public void launcherStartsMainActivityAndReachesHomeOnTopicsTab() {
		MainActivity activity = shell.launch();
		assertEquals(MainActivity.class, activity.getClass());
		MainFragment home = shell.home();
		assertTrue(home != null && home.isAdded());
		assertEquals(View.GONE, activity.findViewById(ViewIds.welcome_layout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.launcher_pager).getVisibility());
		String[] titles = activity.getResources().getStringArray(ArrayRes.tab_titles);
		TextView title = (TextView) home.actionBar.findViewById(ViewIds.common_action_title);
		// titles[1] shows that home opens on the second tab, which is the tab where addButton is
		// visible.
		assertEquals(titles[1], title.getText().toString());
		assertEquals(View.VISIBLE, home.addButton.getVisibility());
		home.actionBar.findViewById(ViewIds.common_action_icon).performClick();
		// settle lets the drawer's slide finish before drawerOpen is read.
		shell.settle();
		assertTrue(shell.drawerOpen());
		shell.click(ViewIds.btn_nav_active);
		shell.settle();
		assertFalse(shell.drawerOpen());
		assertEquals(titles[0], title.getText().toString());
		assertEquals(View.GONE, home.addButton.getVisibility());
	}
}
