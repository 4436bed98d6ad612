package org.quatetix.library.views.waterfall.PLA.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import org.quatetix.library.Id;
import org.quatetix.library.views.waterfall.PLA.lib.MultiColumnListView;
import org.quatetix.library.views.waterfall.PLA.lib.internal.ListScrollListener;
import org.quatetix.library.views.waterfall.PLA.lib.internal.PLA_AbsListView;

/**
 * @Description ListView with header and footer layouts
 */
public class PlaWaterfallListView extends MultiColumnListView implements ListScrollListener {

	/**
	 * -1 means no gesture is being tracked. onTouchEvent seeds it from the first event it sees, so
	 * a move that arrives without a down gives a delta of 0, not a jump.
	 */
	private float lastY = -1; // save event y
	private Scroller scroller; // used for scroll back
	private ListScrollListener scrollListener; // user's scroll listener

	// the interface to trigger refresh and load more.
	private XListViewListener listener;

	// -- header view
	private PlaWaterfallListViewHeader header;
	// header view content, use it to calculate the Header's height. And hide it
	// when disable pull refresh.
	RelativeLayout headerContent;
	private TextView headerTime;
	int headerHeight;
	private boolean pullRefreshEnabled = true;
	private boolean refreshing = false; // is refreshing.
	/**
	 * startRefresh and stopRefresh set these flags first and clear them only once headerHeight is
	 * known. The layout listener replays them after measuring.
	 */
	boolean refreshPending = false; // start refresh is retried after the header is measured
	boolean stopPending = false; // stop refresh is retried after the header is measured

	// -- footer view
	private PlaWaterfallListViewFooter footer;
	private boolean pullLoadEnabled;
	private boolean loading; // is loading more?
	private int totalItemCount;
	private static final int SCROLLBACK_HEADER = 0;
	private static final int SCROLLBACK_FOOTER = 1;
	private static final int SCROLL_DURATION = 400; // scroll back duration, in ms
	/**
	 * In pixels. Releasing with a larger footer bottom margin starts load more. Header pulls use
	 * headerHeight instead.
	 */
	private static final int PULL_LOAD_MORE_DELTA = 50; // footer margin that triggers load more
	// the finger's movement is divided by this
	private static final float OFFSET_RADIO = 1.8f;

	/**
	 * computeScroll reads this to decide whether the scroller drives the header height or the
	 * footer margin.
	 */
	private int scrollMode; // whether the header or the footer scrolls back

	private boolean footerAdded = false;

	public PlaWaterfallListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public PlaWaterfallListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public PlaWaterfallListView(Context context) {
		super(context);
		initViews(context);
	}

	/**
	 * delta is already divided by OFFSET_RADIO. While refreshing, or with pull refresh off, only
	 * the height changes and the state is left alone.
	 */
	private void updateHeaderHeight(float delta) {
		header.setVisiableHeight((int) delta + header.getVisiableHeight());
		if (pullRefreshEnabled && !refreshing) {
			if (header.getVisiableHeight() > headerHeight) {
				header.setState(1); // ready
			} else {
				header.setState(0); // normal
			}
		}
		// Keeps the list pinned to the top while the header grows, so the pull does not also
		// scroll the items.
		setSelection(0); // scroll to top each time
	}

	/**
	 * reset header view's height.
	 */
	private void resetHeader() {
		// Decides where the header settles on release. Example with headerHeight 120: refreshing
		// at 200 scrolls by -80 to 120; not refreshing at 200 scrolls by -200 to 0.
		int height = header.getVisiableHeight();
		if (height == 0) // not visible.
		{
			return;
		}
		// refreshing and header isn't shown fully. do nothing.
		if (refreshing && height <= headerHeight) {
			return;
		}
		int finalHeight = 0; // default: scroll back to dismiss header.
		// is refreshing, just scroll back to show all the header.
		if (refreshing && height > headerHeight) {
			finalHeight = headerHeight;
		}
		// This must be set before startScroll, because computeScroll picks the target by it on the
		// next frame.
		scrollMode = SCROLLBACK_HEADER;
		scroller.startScroll(0, height, 0, finalHeight - height,
				SCROLL_DURATION);
		// trigger computeScroll
		invalidate();
	}

	/**
	 * Only the header is added here. The footer is created now but added in setAdapter.
	 * headerHeight stays 0 until the global layout listener measures headerContent.
	 */
	private void initViews(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		// XListView need the scroll event, and it will dispatch the event to
		// user's listener (as a proxy).
		super.setOnScrollListener(this);

		// init header view
		header = new PlaWaterfallListViewHeader(context);
		headerContent = (RelativeLayout) header
				.findViewById(Id.xlistview_header_content);
		headerTime = (TextView) header.findViewById(Id.xlistview_header_time);
		addHeaderView(header);

		// init footer view
		footer = new PlaWaterfallListViewFooter(context);

		// init header height
		header.getViewTreeObserver().addOnGlobalLayoutListener(
				new PlaWaterfallListViewLayoutListener(this));
	}

	/**
	 * The footer state flips to ready only past PULL_LOAD_MORE_DELTA, and never while loading or
	 * with pull load off.
	 */
	private void updateFooterMargin(float delta) {
		int bottomMargin = footer.getBottomMargin() + (int) delta;
		if (pullLoadEnabled && !loading) {
			if (bottomMargin > PULL_LOAD_MORE_DELTA) {
				footer.setState(1); // ready
			} else {
				footer.setState(0); // normal
			}
		}
		footer.setBottomMargin(bottomMargin);
	}

	/**
	 * Always animates the margin back to 0. Unlike the header, it does not hold a partly shown
	 * position while loading.
	 */
	private void resetFooter() {
		int bottomMargin = footer.getBottomMargin();
		if (bottomMargin > 0)
		{
			scrollMode = SCROLLBACK_FOOTER;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin,
					SCROLL_DURATION);
			invalidate();
		}
	}

	/**
	 * enable or disable pull up load more feature.
	 * 
	 * @param enable
	 *            用来设置是否允许加载更多
	 */
	public void setPullLoadEnable(boolean enable) {
		// Enabling also clears loading, which is the only place in this class that does. A load
		// still running is forgotten, and onLoadMore can fire again.
		pullLoadEnabled = enable;
		if (!pullLoadEnabled) {
			footer.hide();
			footer.setOnClickListener(null);
		} else {
			loading = false;
			footer.show();
			footer.setState(0); // normal
			footer.setOnClickListener(new FooterClickListener(this));
		}
	}

	/**
	 * 上拉加载更多
	 * 
	 */
	final void startLoadMore() {
		// The loading flag makes repeated releases or footer clicks call onLoadMore only once
		// until loading is cleared by setPullLoadEnable(true).
		if (!loading) {
			// loading more
			loading = true;
			footer.setState(2); // loading
			if (listener != null) {
				listener.onLoadMore(this);
			}
		}
	}

	/**
	 * enable or disable pull down refresh feature.
	 * 
	 * @param enable
	 *            用来设置是否允许下拉刷新
	 */
	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		if (!pullRefreshEnabled) { // disable, hide the content
			headerContent.setVisibility(View.INVISIBLE);
		} else {
			headerContent.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Applies load first, then refresh, with the same value.
	 */
	public void setPullEnable(boolean enable) {
		setPullLoadEnable(enable);
		setPullRefreshEnable(enable);
	}

	/**
	 * stop refresh, reset header view.
	 */
	public void stopRefresh() {
		// Set before the check so that a call made before the header is measured is replayed by
		// the layout listener. If nothing is refreshing, the flag stays set.
		stopPending = true;
		if (refreshing && headerHeight != 0) {
			refreshing = false;
			// Scrolls from the full header height down to 0, whatever height is currently shown.
			scrollMode = SCROLLBACK_HEADER;
			scroller.startScroll(0, headerHeight, 0, -headerHeight, SCROLL_DURATION);
			invalidate();
			stopPending = false;
		}
		if (!pullRefreshEnabled) {
			headerContent.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Only shows the header at full height in the refreshing state. It never calls onRefresh. If
	 * pull refresh is off, the content is shown for this refresh, and stopRefresh hides it again.
	 */
	public void startRefresh() {
		refreshPending = true;
		if (!refreshing && headerHeight != 0) {
			refreshing = true;
			if (!pullRefreshEnabled) {
				headerContent.setVisibility(View.VISIBLE);
			}
			header.setVisiableHeight(headerHeight);
			header.setState(2); // refreshing
			refreshPending = false;
		}
	}

	/**
	 * set last refresh time
	 * 
	 */
	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	private void notifyScroll() {
		// Only listeners that implement OnXScrollListener hear about header and footer movement.
		// Plain listeners get only the proxied scroll calls.
		if (scrollListener instanceof OnXScrollListener) {
			((OnXScrollListener) scrollListener).onXScrolling(this);
		}
	}

	@Override
	public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(PLA_AbsListView view,
			int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// send to user's listener
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The default branch covers up, cancel and every other action. It ends the gesture and
		// resets lastY.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw screen Y is used, so a positive delta means the finger moves down.
			final float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if ((deltaY > 0 && pullRefreshEnabled)
					|| (deltaY < 0 && pullLoadEnabled)) {
				// The header wins when both ends are visible. The footer is only considered when
				// the first position is not showing.
				if (getFirstVisiblePosition() == 0
						&& (header.getVisiableHeight() > 0 || deltaY > 0)) {
					// the first item is showing, header has shown or pull down.
					updateHeaderHeight(deltaY / OFFSET_RADIO);
					notifyScroll();
				} else if (getLastVisiblePosition() == totalItemCount - 1
						&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
					// last item, already pulled up or want to pull up.
					updateFooterMargin(-deltaY / OFFSET_RADIO);
				}
			}
			break;
		default:
			lastY = -1; // reset
			// Refresh starts on release only if the header was pulled past its full height and no
			// refresh is running.
			// resetHeader then settles it at headerHeight or at 0.
			if (getFirstVisiblePosition() == 0) {
				// invoke refresh
				if (pullRefreshEnabled && !refreshing
						&& header.getVisiableHeight() > headerHeight) {
					refreshing = true;
					header.setState(2); // refreshing
					if (listener != null) {
						listener.onRefresh(this);
					}
				}
				resetHeader();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				// invoke load more.
				if (pullLoadEnabled
						&& footer.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				resetFooter();
			}
			break;
		}
		// The event is always passed on, so normal list scrolling and clicks still work during
		// pulls.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// postInvalidate schedules the next frame, so this runs again until the scroller finishes.
		if (scroller.computeScrollOffset()) {
			if (scrollMode == SCROLLBACK_HEADER) {
				header.setVisiableHeight(scroller.getCurrY());
			} else {
				footer.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			notifyScroll();
		}
		super.computeScroll();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Later setAdapter calls skip this, so the footer is never added twice.
		if (!footerAdded) {
			footerAdded = true;
			// the footer is added only once, before the first adapter
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	/**
	 * set XListViewListener
	 * 
	 * @param l
	 *            用来设置下拉刷新的状态监听器
	 */
	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	/**
	 * you can listen ListView.OnScrollListener or this one. it will invoke
	 * onXScrolling when header/footer scroll back.
	 * 
	 * @param l
	 *            用来绑定滚动监听
	 */
	@Override
	public void setOnScrollListener(ListScrollListener l) {
		// Only stores the user's listener. The list keeps this view as its real listener and
		// proxies to the stored one.
		scrollListener = l;
	}
}
