/*
 * List adapter that maps each row to three consecutive items of its CommunityApp data. getView
 * inflates a row once, attaches an ItemPanelHolder and one click listener, and on every call
 * rebinds the three panels to that row's items.
 */
package com.teldeza.amino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.micorprovider.base.DataAdapter;

/**
 * Each list row shows three apps side by side, in left, center and right panels.
 */
public class CommunityAppAdapter extends DataAdapter<CommunityApp> {

	private void bindClickListeners(ItemPanelHolder holder) {
		CommunityAppClickListener listener = new CommunityAppClickListener(this);
		holder.leftPanel.setOnClickListener(listener);
		holder.centerPanel.setOnClickListener(listener);
		holder.rightPanel.setOnClickListener(listener);
	}

	public void refresh() {
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a fresh row gets a holder and listener; a recycled convertView keeps both through
		// its tag.
		if (convertView == null) {
			Context context = parent.getContext();
			convertView = LayoutInflater.from(context).inflate(
					LayoutIds.bbs_other_community_app_list_item, null);
			ItemPanelHolder holder = new ItemPanelHolder(convertView);
			bindClickListeners(holder);
			convertView.setTag(holder);
		}
		ItemPanelHolder holder = (ItemPanelHolder) convertView.getTag();
		Context context = parent.getContext();
		// Row position p binds items 3p, 3p + 1 and 3p + 2: row 2 shows items 6, 7 and 8.
		holder.bindPanel(context, holder.leftPanel, holder.leftAppName,
				holder.leftImage, holder.leftUpdate, getItem(position * 3));
		holder.bindPanel(context, holder.centerPanel, holder.centerAppName,
				holder.centerImage, holder.centerUpdate, getItem(position * 3 + 1));
		holder.bindPanel(context, holder.rightPanel, holder.rightAppName,
				holder.rightImage, holder.rightUpdate, getItem(position * 3 + 2));
		return convertView;
	}

}
