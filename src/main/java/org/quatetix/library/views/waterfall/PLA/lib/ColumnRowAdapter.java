/*
 * Wraps a flat ListAdapter so a MultiColumnListView can show it as rows. getCount turns the item
 * count into a row count. getView fills one horizontal LinearLayout per row, with one FrameLayout
 * slot per column, and asks the wrapped adapter for each item's view. The column count is read
 * from the list on every call, so it follows orientation changes.
 */
package org.quatetix.library.views.waterfall.PLA.lib;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Groups the items of the user's adapter into rows of one item per column. Its observers are the
 * user adapter's, so a change there reaches the list directly.
 */
class ColumnRowAdapter extends BaseAdapter {

	final MultiColumnListView list;
	final ListAdapter adapter;

	ColumnRowAdapter(MultiColumnListView list, ListAdapter adapter) {
		this.list = list;
		this.adapter = adapter;
	}

	@Override
	public int getCount() {
		int columns = list.getColumnNumber();
		// Rounds up. For example, 7 items in 3 columns give (7 + 2) / 3 = 3 rows, and the last row
		// holds one item. With 0 items there are 0 rows.
		return (adapter.getCount() + columns - 1) / columns;
	}

	@Override
	public Object getItem(int row) {
		// A row stands for its first item, which sits at row * columns.
		return adapter.getItem(row * list.getColumnNumber());
	}

	@Override
	public long getItemId(int row) {
		return row;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Every row is disabled, so the list itself treats no row as clickable or selectable.
		return false;
	}

	@Override
	public boolean isEnabled(int row) {
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public View getView(int row, View convertView, ViewGroup parent) {
		int columns = list.getColumnNumber();
		LinearLayout rowView;
		// A recycled row is reused only if it has as many slots as there are columns now, because
		// a rotation can change the count.
		if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == columns) {
			rowView = (LinearLayout) convertView;
		} else {
			rowView = new LinearLayout(parent.getContext());
			rowView.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < columns; i++) {
				// Each slot has zero width and weight 1, so every slot gets an equal share of the
				// row.
				rowView.addView(new FrameLayout(parent.getContext()),
						new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			}
		}
		rowView.setPadding(list.columnPaddingLeft, 0, list.columnPaddingRight, 0);
		for (int i = 0; i < columns; i++) {
			FrameLayout slot = (FrameLayout) rowView.getChildAt(i);
			int position = row * columns + i;
			if (position >= adapter.getCount()) {
				// Past the last item a slot is emptied but kept, so the items in the last row keep
				// their column widths.
				slot.removeAllViews();
				continue;
			}
			// a slot's old view is reused only for an item of the same view type
			Integer type = adapter.getItemViewType(position);
			View old = slot.getChildCount() > 0 && type.equals(slot.getTag()) ? slot.getChildAt(0) : null;
			View view = adapter.getView(position, old, slot);
			if (view != old) {
				slot.removeAllViews();
				slot.addView(view);
			}
			slot.setTag(type);
		}
		return rowView;
	}
}
