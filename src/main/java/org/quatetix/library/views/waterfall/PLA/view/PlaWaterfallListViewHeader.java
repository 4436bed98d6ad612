/*
 * Inflates its layout into itself and treats the first child as the container whose height is
 * resized. setState swaps the arrow, the progress bar and the hint text.
 */
package org.quatetix.library.views.waterfall.PLA.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.quatetix.library.Id;
import org.quatetix.library.Layout;
import org.quatetix.library.Strings;

/**
 * Pull-to-refresh header. Its shown height is the height of its container, whose content keeps
 * its full height and sits at the bottom. States: 0 normal, 1 ready to refresh, 2 refreshing.
 */
public class PlaWaterfallListViewHeader extends LinearLayout {

	private final View container;
	private final View arrow;
	private final View progressBar;
	private final TextView hint;
	private int state = 0;

	public PlaWaterfallListViewHeader(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(Layout.xlistview_header, this);
		container = getChildAt(0);
		// The header starts fully collapsed.
		setVisiableHeight(0);
		arrow = findViewById(Id.xlistview_header_arrow);
		progressBar = findViewById(Id.xlistview_header_progressbar);
		hint = (TextView) findViewById(Id.xlistview_header_hint_textview);
	}

	public void setState(int state) {
		// Repeating the current state does nothing. Because state starts at 0, a first setState(0)
		// leaves the inflated views as they are.
		if (state == this.state) {
			return;
		}
		arrow.setVisibility(state == 2 ? View.INVISIBLE : View.VISIBLE);
		progressBar.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
		// The arrow turns to 180 degrees only while the header is ready to refresh, and the turn
		// is not animated.
		arrow.setRotation(state == 1 ? 180 : 0);
		hint.setText(state == 0 ? Strings.xlistview_header_hint_normal
				: state == 1 ? Strings.xlistview_header_hint_ready : Strings.xlistview_header_hint_loading);
		this.state = state;
	}

	public void setVisiableHeight(int height) {
		ViewGroup.LayoutParams lp = container.getLayoutParams();
		// Negative heights clamp to 0. After construction, getVisiableHeight therefore returns a
		// pixel count of 0 or more, never WRAP_CONTENT.
		lp.height = Math.max(0, height);
		container.setLayoutParams(lp);
	}

	public int getVisiableHeight() {
		return container.getLayoutParams().height;
	}
}
