/*
 * List adapter base that keeps its items in a public list; the mutators change the list and then
 * call notifyDataSetChanged so attached views refresh. Subclasses supply getView.
 */
package org.quatetix.micorprovider.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAdapter<T> extends BaseAdapter {
	public List<T> items = new ArrayList<T>();
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	
	@Override
	public T getItem(int position) {
		// Positions at or past the end give null instead of throwing.
		return items != null && position < items.size() ? items.get(position) : null;
	}
	
	@Override
	public long getItemId(int position) {
		// Item ids are just positions, so they do not follow an item when it moves.
		return position;
	}
	
	public void add(T data) {
		if (data != null) {
			items.add(data);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * With clear, the list is emptied and refilled, ending empty for a null or empty input, and a
	 * change is always notified. Without clear, replaceItems leaves the old items untouched when
	 * the input is null or empty. Example: setItems(empty, true) empties the adapter, while
	 * setItems(empty, false) keeps it as it is.
	 */
	public void setItems(List<T> items, boolean clear){
	    if (clear) {
            this.items.clear();

            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
            }

            this.notifyDataSetChanged();
        } else {
            replaceItems(items);
        }
    }
	
	public void remove(T data) {
		if (data != null) {
			// Removes the first equal element; the change is notified even when nothing matched.
			items.remove(data);
			notifyDataSetChanged();
		}
	}
	
	public void addAll(List<T> dataList) {
		if (dataList != null && !dataList.isEmpty()) {
			items.addAll(dataList);
			notifyDataSetChanged();
		}
	}
	
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}
	
	public void replaceItems(List<T> dataList) {
		if (dataList != null && !dataList.isEmpty()) {
			items.clear();
			items.addAll(dataList);
			notifyDataSetChanged();
		}
	}
	
}
