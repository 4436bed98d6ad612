/*
 * List adapter that renders CommunityApp items, reusing row views and handing field binding to an
 * AppViewHolder stored as each row's tag.
 */
package com.teldeza.amino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.micorprovider.base.DataAdapter;

public class AppListAdapter extends DataAdapter<CommunityApp> {

	public void refresh() {
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppViewHolder holder;
		Context context = parent.getContext();

		// A row is inflated and tagged with its holder only when no recycled view is passed in; a
		// recycled row already carries its holder in the tag, so it is read back instead.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					LayoutIds.bbs_community_app_list_item, null);
			holder = new AppViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (AppViewHolder) convertView.getTag();
		}
		holder.bind(context,getItem(position));
		return convertView;
	}

}
