/*
 * Checks that a FragmentHostTabGroup built inside a host fragment first creates only the starting
 * tab's fragment and attaches its view under the group. Switching tabs then adds the other
 * fragment, hides the old one and reports the new position to the listener. The host builds the
 * group in onCreateView, so the group and its child fragments exist only after the host is
 * committed and the main looper is drained.
 */
package org.quatetix.library.views.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostTabGroupTest {

	/**
	 * Minimal tab content that returns a bare View, so the test can check which parent the
	 * fragment's view ends up in.
	 */
	public static class First extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
			return new View(getActivity());
		}
	}

	/**
	 * Subclass so an instanceof check tells the two tabs apart while both share First's view
	 * creation.
	 */
	public static class Second extends First {
	}

	public static class Host extends Fragment {
		FragmentHostTabGroup group;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
			group = new FragmentHostTabGroup(getActivity());
			// The same id appears in the tag the test later builds, "tab:" + id + ":0", to find
			// the first tab's fragment.
			group.setId(0x0f000001);
			// With 1 passed here, the assertions below expect Second, the tab at index 1, to be
			// the only fragment shown at first.
			group.setupInFragment(this, 1, null);
			group.addTab(First.class, null);
			group.addTab(Second.class, null);
			return group;
		}
	}

	@Test
	public void showsDefaultTabThenSwitchesAndTellsListener() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		Host host = new Host();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
		// Idling the main looper lets any work the group posted run before the child fragments are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		List<Fragment> tabs = host.getChildFragmentManager().getFragments();
		assertEquals(1, tabs.size());
		assertTrue(tabs.get(0) instanceof Second);
		assertTrue(tabs.get(0).getView().getParent() == host.group);

		final List<Integer> changes = new ArrayList<Integer>();
		host.group.setOnTabChangeListener(position -> changes.add(position));
		host.group.setCurrentTab(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, host.group.getCurrentTab());
		assertEquals("[0]", changes.toString());
		Fragment second = tabs.get(0);
		// tabs.get(0) is still Second, so the first tab's fragment is looked up by its tag, made
		// of the group id and tab index 0.
		Fragment first = host.getChildFragmentManager().findFragmentByTag("tab:" + 0x0f000001 + ":0");
		assertTrue(!(first instanceof Second) && first.isVisible());
		assertFalse(second.isVisible());

		host.group.setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(second.isVisible() && !first.isVisible());
		// Switching back keeps both fragments in the child manager and only toggles which one is
		// visible, so the count stays at 2.
		assertEquals(2, host.getChildFragmentManager().getFragments().size());
	}
}
