/*
 * Replaces any adapter given to it with a ColumnRowAdapter, so the ListView it extends sees rows.
 * The column count and row padding stay here for that adapter to read as it builds each row.
 * Counts and padding come from XML attributes, and getColumnNumber picks the count for the current
 * orientation each time it is asked.
 */
package org.quatetix.library.views.waterfall.PLA.lib;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import org.quatetix.library.Attr;
import org.quatetix.library.views.waterfall.PLA.lib.internal.PLA_AbsListView;

/**
 * Lays the adapter's items out in columns (plaColumnNumber, or plaLandscapeColumnNumber in
 * landscape), one row of the list holding one item of each column. Positions, header and footer
 * views are the list's own (a row counts as one position).
 */
public class MultiColumnListView extends PLA_AbsListView {

	private static final int[] ATTRS = { Attr.plaColumnNumber, Attr.plaLandscapeColumnNumber,
			Attr.plaColumnPaddingLeft, Attr.plaColumnPaddingRight };

	private int columnNumber = 2;
	private int landscapeColumnNumber = 2;
	int columnPaddingLeft;
	int columnPaddingRight;

	public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public MultiColumnListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * When the view is built from code, the defaults stay: two columns in both orientations and no
	 * row padding.
	 */
	public MultiColumnListView(Context context) {
		super(context);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		// Counts below 1 become 1, so the row arithmetic never divides by zero.
		columnNumber = Math.max(1, a.getInt(0, columnNumber));
		// An unset landscape count falls back to the portrait count just read. For example,
		// plaColumnNumber 3 alone gives 3 columns in both orientations.
		landscapeColumnNumber = Math.max(1, a.getInt(1, columnNumber));
		columnPaddingLeft = a.getDimensionPixelSize(2, 0);
		columnPaddingRight = a.getDimensionPixelSize(3, 0);
		a.recycle();
	}

	int getColumnNumber() {
		boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		return landscape ? landscapeColumnNumber : columnNumber;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Null clears the adapter instead of wrapping it.
		super.setAdapter(adapter != null ? new ColumnRowAdapter(this, adapter) : null);
	}
}
