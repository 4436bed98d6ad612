/*
 * Binds ForumThread rows for the topic lists, reusing recycled views and formatting the shown time
 * to the minute.
 */
package org.quatetix.bbs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.quatetix.bbs.model.ForumThread;
import org.quatetix.micorprovider.base.DataAdapter;

/**
 * One row a topic: title, author and the time of its latest activity.
 */
class TopicAdapter extends DataAdapter<ForumThread> {
	/**
	 * One formatter per adapter. SimpleDateFormat is not thread-safe, and getView runs on the UI
	 * thread, so sharing it here is fine.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated. A recycled row is rebound in full, so every text
		// field has to be set on each call.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bbs_topic_list_item, parent, false);
		}
		ForumThread thread = getItem(position);
		// A topic with replies shows its latest reply time, and one without shows its creation
		// time; with neither, the label is empty. The value is read as epoch milliseconds by new
		// Date.
		Long time = thread.lastReplyTime != null ? thread.lastReplyTime : thread.createTime;
		((TextView) convertView.findViewById(ViewIds.bbs_txt_topic_title)).setText(thread.title);
		((TextView) convertView.findViewById(ViewIds.bbs_txt_username)).setText(thread.authorName);
		((TextView) convertView.findViewById(ViewIds.bbs_txt_lastreplytime))
				.setText(time == null ? "" : format.format(new Date(time)));
		return convertView;
	}
}
