/*
 * Adds an overload of setOnScrollListener that takes a ListScrollListener and registers it through
 * a ScrollForwarder. The three constructors only pass through to ListView.
 */
package org.quatetix.library.views.waterfall.PLA.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list the PLA scroll callbacks carry: a ListView that reports its scrolling to one
 * ListScrollListener.
 */
public class PLA_AbsListView extends ListView {

	public PLA_AbsListView(Context context) {
		super(context);
	}

	public PLA_AbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PLA_AbsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollListener(ListScrollListener l) {
		// ListView keeps one scroll listener, so each call replaces the previous one, and null
		// removes it.
		super.setOnScrollListener(l != null ? new ScrollForwarder(this, l) : null);
	}
}
