/*
 * Takes an XListView through refresh and load-more using the touch helpers. It starts a refresh
 * before layout, pulls down to refresh, and pulls up or taps the footer to load more. It also
 * checks that no second call is made while one is in progress or once loading is disabled. The
 * listener only counts calls.
 */
package org.quatetix.library.views.list.xlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.quatetix.library.views.PullTestSupport.drag;
import static org.quatetix.library.views.PullTestSupport.settle;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.library.Id;
import org.quatetix.library.views.waterfall.PLA.view.PlaWaterfallListViewHeader;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

	int refreshes;
	int loads;

	@Test
	public void refreshAndLoadMoreByPullsAndFooterTap() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		XListView list = new XListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] { "a", "b", "c" }));
		list.setPullLoadEnable(true);
		list.setXListViewListener(new XListViewListener() {
			public void onRefresh(XListView v) {
				refreshes++;
			}

			public void onLoadMore(XListView v) {
				loads++;
			}
		});
		// The header view is the grandparent of its content view and the footer is the parent of
		// its own, reached by the ids the list inflates.
		PlaWaterfallListViewHeader header = (PlaWaterfallListViewHeader) list.findViewById(Id.xlistview_header_content).getParent().getParent();
		View footer = (View) list.findViewById(Id.xlistview_footer_content).getParent();

		list.startRefresh(); // before the header is measured: shown once laid out
		activity.setContentView(list);
		settle(list);
		assertTrue(header.getVisiableHeight() > 0);
		drag(list, 100, 400); // already refreshing: no second refresh
		assertEquals(0, refreshes);
		list.stopRefresh();
		settle(list);
		assertEquals(0, header.getVisiableHeight());

		// After stopRefresh and settling, the same pull now triggers exactly one refresh.
		drag(list, 100, 400);
		assertEquals(1, refreshes);
		list.stopRefresh();
		settle(list);

		// Dragging up from 400 to 100 pulls the footer, and because pull-load is on, this starts a
		// load.
		drag(list, 400, 100);
		assertEquals(1, loads);
		footer.performClick(); // still loading
		assertEquals(1, loads);
		list.stopLoadMore();
		// stopLoadMore re-arms the footer, so this tap counts.
		footer.performClick();
		assertEquals(2, loads);

		list.stopLoadMore();
		// With pull-load off, neither the footer tap nor the upward pull loads.
		list.setPullLoadEnable(false);
		footer.performClick();
		drag(list, 400, 100);
		assertEquals(2, loads);
	}
}
