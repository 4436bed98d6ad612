/*
 * Drives a PlaWaterfallListView with 39 items laid out in two columns and checks pull-to-refresh,
 * the block on a second refresh while one runs, and load-more both by pulling at the end and by
 * clicking the footer. The drag and settle helpers feed touches and let the list finish moving.
 * Counters in the fields record the listener calls, so each assertion compares the calls made so
 * far.
 */
package org.quatetix.library.views.waterfall.PLA.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.quatetix.library.views.PullTestSupport.drag;
import static org.quatetix.library.views.PullTestSupport.settle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.library.Id;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaWaterfallListViewTest {

	/**
	 * Fields rather than locals so the anonymous listener can increment them.
	 */
	int refreshes;
	int loads;

	@Test
	public void columnsRefreshAndLoadMore() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PlaWaterfallListView list = new PlaWaterfallListView(activity);
		list.setAdapter(new BaseAdapter() {
			public int getCount() {
				// 39 is odd, so 39 items over two columns round up to 20 rows, and the last row
				// holds a single item.
				return 39;
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = new TextView(parent.getContext());
				view.setText(String.valueOf(position));
				// A minimum height gives every row a real size, so drags and scrolling have
				// distance to cover.
				view.setMinHeight(100);
				return view;
			}
		});
		list.setPullLoadEnable(true);
		list.setXListViewListener(new XListViewListener() {
			public void onRefresh(PlaWaterfallListView v) {
				refreshes++;
			}

			public void onLoadMore(PlaWaterfallListView v) {
				loads++;
			}
		});
		activity.setContentView(list);
		settle(list);

		// header, then 20 rows of two columns (the last one half full), then the footer
		assertEquals(22, list.getCount());
		// Child 0 is the header, so child 1 is the first row; its second column holds item 1,
		// showing that items fill a row left to right.
		ViewGroup row = (ViewGroup) list.getChildAt(1);
		assertEquals(2, row.getChildCount());
		assertEquals("1", ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0)).getText().toString());

		// A downward pull at the top of the list starts exactly one refresh.
		drag(list, 100, 400);
		assertEquals(1, refreshes);
		// a second pull while the refresh runs starts no second one
		drag(list, 100, 400);
		assertEquals(1, refreshes);
		list.stopRefresh();
		settle(list);
		// startRefresh opens the header without a drag; the header is still child 0 because the
		// list sits at the top.
		list.startRefresh();
		PlaWaterfallListViewHeader header = (PlaWaterfallListViewHeader) list.getChildAt(0);
		assertTrue(header.getVisiableHeight() > 0);
		list.stopRefresh();
		settle(list);

		// Position 21 is the last list position, the footer, so the list is scrolled to its end
		// before the upward drag asks for more.
		list.setSelection(21);
		settle(list);
		assertTrue(list.getFirstVisiblePosition() > 0);
		drag(list, 400, 100);
		assertEquals(1, loads);
		// after the footer's scroll-back, stopping a refresh still collapses the header
		list.startRefresh();
		list.stopRefresh();
		settle(list);
		assertEquals(0, header.getVisiableHeight());

		// The footer is reached through its content view's id, and the click is performed on that
		// view's parent.
		View footer = (View) list.findViewById(Id.xlistview_footer_content).getParent();
		list.setPullLoadEnable(true);
		footer.performClick();
		assertEquals(2, loads);
	}
}
