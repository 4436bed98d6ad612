/*
 * Handles pull gestures itself in onTouchEvent. While the first row shows, a downward drag grows
 * the header's visible height; while the last row shows, an upward drag grows the footer's bottom
 * margin. On release, passing the full header height starts a refresh, and passing
 * PULL_LOAD_MORE_DELTA starts a load. One Scroller then animates the header or the footer back,
 * and computeScroll feeds it to whichever scrollingHeader names. The caller ends the work with
 * stopRefresh and stopLoadMore.
 */
package org.quatetix.library.views.list.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import org.quatetix.library.Id;
import org.quatetix.library.views.waterfall.PLA.view.PlaWaterfallListViewFooter;
import org.quatetix.library.views.waterfall.PLA.view.PlaWaterfallListViewHeader;

/**
 * A ListView with a pull-to-refresh header and a load-more footer (pull up or tap), as
 * PlaWaterfallListView has. Header states: 0 normal, 1 ready, 2 refreshing; footer: 0 normal,
 * 1 ready, 2 loading.
 */
public class XListView extends ListView {

	private static final int SCROLL_DURATION = 400;
	private static final int PULL_LOAD_MORE_DELTA = 50;
	/**
	 * Drag damping: the header or footer moves by the finger's travel divided by 1.8, so 90 px of
	 * drag gives 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;

	/**
	 * -1 means no gesture is being tracked; the next event seeds it.
	 */
	private float lastY = -1;
	private Scroller scroller;
	/**
	 * Tells computeScroll which view the shared Scroller is animating; a new startScroll replaces
	 * any running one.
	 */
	private boolean scrollingHeader;
	private XListViewListener listener;

	private PlaWaterfallListViewHeader header;
	private View headerContent;
	/**
	 * Measured height of the header content, 0 until the first layout. It is both the refresh
	 * threshold and the height shown while refreshing.
	 */
	private int headerHeight;
	private boolean pullRefreshEnabled = true;
	private boolean refreshing;
	/**
	 * Set when startRefresh is called before headerHeight is known; onLayout replays the call.
	 */
	private boolean refreshPending;

	private PlaWaterfallListViewFooter footer;
	private boolean pullLoadEnabled;
	private boolean loading;
	private boolean footerAdded;

	public XListView(Context context) {
		super(context);
		initViews(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		header = new PlaWaterfallListViewHeader(context);
		headerContent = header.findViewById(Id.xlistview_header_content);
		addHeaderView(header);
		footer = new PlaWaterfallListViewFooter(context);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Adds the footer only once, however often setAdapter is called.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		// INVISIBLE keeps the header's space; touch handling also checks pullRefreshEnabled, so a
		// disabled header cannot be pulled.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		if (enable) {
			loading = false;
			footer.show();
			footer.setState(0);
			// Taps then go through startLoadMore, as a pull does.
			footer.setOnClickListener(new FooterClickListener(this));
		} else {
			footer.hide();
			footer.setOnClickListener(null);
		}
	}

	/**
	 * Shows the header refreshing at full height, without calling onRefresh. Before the header
	 * is measured the call waits for the first layout.
	 */
	public void startRefresh() {
		// A call made after layout clears any earlier pending request.
		refreshPending = headerHeight == 0;
		if (!refreshing && headerHeight != 0) {
			refreshing = true;
			headerContent.setVisibility(View.VISIBLE);
			header.setVisiableHeight(headerHeight);
			header.setState(2);
		}
	}

	public void stopRefresh() {
		refreshPending = false;
		if (refreshing) {
			refreshing = false;
			header.setState(0);
			scrollingHeader = true;
			// Animates the visible height from its current value down to 0.
			scroller.startScroll(0, header.getVisiableHeight(), 0, -header.getVisiableHeight(), SCROLL_DURATION);
			invalidate();
			if (!pullRefreshEnabled) {
				headerContent.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footer.setState(0);
		}
	}

	/**
	 * Package-private so FooterClickListener can call it. The loading flag makes repeated taps or
	 * pulls start one load until stopLoadMore.
	 */
	final void startLoadMore() {
		if (!loading) {
			loading = true;
			footer.setState(2);
			if (listener != null) {
				listener.onLoadMore(this);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
		super.onLayout(changed, l, t, r, bottom);
		// headerHeight is set on the first layout whose header measures non-zero; until then the
		// check repeats on every layout.
		if (headerHeight == 0) {
			headerHeight = headerContent.getMeasuredHeight();
			if (refreshPending) {
				startRefresh();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Seeds lastY when no DOWN was seen, so the first MOVE gives a delta of 0 rather than a
		// jump.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// A header pull needs the list at its top and either an open header or a downward
			// move, so dragging up shrinks an open header before the list scrolls.
			if (getFirstVisiblePosition() == 0 && pullRefreshEnabled
					&& (header.getVisiableHeight() > 0 || deltaY > 0)) {
				header.setVisiableHeight(header.getVisiableHeight() + (int) (deltaY / OFFSET_RADIO));
				if (!refreshing) {
					// Ready once pulled past the full header height; the refreshing state is left
					// alone while a refresh runs.
					header.setState(header.getVisiableHeight() > headerHeight ? 1 : 0);
				}
				// Keeps the list pinned to its top while the header grows.
				setSelection(0);
			} else if (getLastVisiblePosition() == getCount() - 1 && pullLoadEnabled
					&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
				// Upward moves give negative deltas, so subtracting grows the margin: a 90 px
				// upward drag adds 50.
				int margin = footer.getBottomMargin() - (int) (deltaY / OFFSET_RADIO);
				if (!loading) {
					footer.setState(margin > PULL_LOAD_MORE_DELTA ? 1 : 0);
				}
				footer.setBottomMargin(Math.max(0, margin));
			}
			break;
		default:
			// UP, CANCEL and every other action end the gesture.
			lastY = -1;
			if (header.getVisiableHeight() > 0) {
				// A release past the full header height starts a refresh, and resetHeader then
				// settles the header at full height rather than 0.
				if (pullRefreshEnabled && !refreshing && header.getVisiableHeight() > headerHeight) {
					refreshing = true;
					header.setState(2);
					if (listener != null) {
						listener.onRefresh(this);
					}
				}
				resetHeader();
			}
			if (footer.getBottomMargin() > 0) {
				if (pullLoadEnabled && footer.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				// The footer always springs back to a margin of 0, even when a load has started.
				scrollingHeader = false;
				scroller.startScroll(0, footer.getBottomMargin(), 0, -footer.getBottomMargin(), SCROLL_DURATION);
				invalidate();
			}
			break;
		}
		// Every event still reaches ListView, so it keeps scrolling and handling taps.
		return super.onTouchEvent(ev);
	}

	private void resetHeader() {
		int height = header.getVisiableHeight();
		// While refreshing, the header settles at full height, otherwise it closes; a header
		// already at or below that height is left as it is.
		int finalHeight = refreshing ? headerHeight : 0;
		if (height > finalHeight) {
			scrollingHeader = true;
			scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (scrollingHeader) {
				// The Scroller's current y is the height or margin itself, because startScroll was
				// given them as y.
				header.setVisiableHeight(scroller.getCurrY());
			} else {
				footer.setBottomMargin(scroller.getCurrY());
			}
			// Keeps requesting frames until the Scroller finishes.
			postInvalidate();
		}
		super.computeScroll();
	}
}
