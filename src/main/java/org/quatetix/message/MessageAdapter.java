/*
 * Builds each message row from one layout with two parts, a follower part and a reply part, and
 * shows one while hiding the other. Messages with a follower fill the follower part; all others
 * fill the reply part from the reply's thread. removeMessage lets the fragment drop a message by
 * its id when the repository reports it removed.
 */
package org.quatetix.message;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldeza.amino.DrawableIds;
import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.StringRes;
import com.teldeza.amino.ViewIds;

import org.quatetix.bbs.model.ForumThread;
import org.quatetix.library.image.loader.ImageFetcher;
import org.quatetix.micorprovider.base.DataAdapter;
import org.quatetix.push.model.PushMessage;

/**
 * One row a message, worded as its notification: a new follower, or a reply to a comment or a post.
 */
class MessageAdapter extends DataAdapter<PushMessage> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(parent.getContext()).inflate(LayoutIds.message_item, parent, false);
		PushMessage message = getItem(position);
		View fansView = view.findViewById(ViewIds.message_fans_view);
		View replyView = view.findViewById(ViewIds.message_reply_view);
		// A message with no time shows an empty date instead of failing.
		CharSequence date = message.time != null ? DateFormat.format("yyyy-MM-dd kk:mm", message.time) : "";
		ForumThread thread = message.reply != null ? message.reply.thread : null;
		if (message.follower != null) {
			// Rows are recycled, so both branches set both parts' visibility and every text,
			// leaving nothing behind from a message of the other kind.
			fansView.setVisibility(View.VISIBLE);
			replyView.setVisibility(View.GONE);
			ImageView portrait = (ImageView) view.findViewById(ViewIds.message_fans_portrait);
			// With no avatar URL the default head icon is set explicitly rather than left over
			// from a recycled row.
			if (TextUtils.isEmpty(message.follower.avatarUrl)) {
				portrait.setImageResource(DrawableIds.user_head_icon_default);
			} else {
				ImageFetcher.getInstance().displayImage(message.follower.avatarUrl, portrait);
			}
			setText(view, ViewIds.message_fans_nick_name, message.follower.nickname);
			((TextView) view.findViewById(ViewIds.message_fans_prompt)).setText(StringRes.message_fans_prompt);
			setText(view, ViewIds.message_fans_date, date);
		} else {
			fansView.setVisibility(View.GONE);
			replyView.setVisibility(View.VISIBLE);
			// A thread that answers another thread counts as a reply to a comment: the row names
			// that thread's author and uses the floor prompt. Otherwise the row names the thread's
			// own author and uses the topic prompt. With no thread at all, the name and content
			// are given null.
			ForumThread replyTo = thread != null ? thread.replyTo : null;
			setText(view, ViewIds.message_reply_nick_name, replyTo != null ? replyTo.authorName
					: thread != null ? thread.authorName : null);
			((TextView) view.findViewById(ViewIds.message_reply_prompt)).setText(replyTo != null
					? StringRes.message_reply_floor_prompt : StringRes.message_reply_topic_prompt);
			setText(view, ViewIds.message_replyed_content, thread != null ? thread.content : null);
			setText(view, ViewIds.message_reply_date, date);
		}
		return view;
	}

	private static void setText(View view, int id, CharSequence text) {
		((TextView) view.findViewById(id)).setText(text);
	}

	void removeMessage(Integer msgId) {
		// Only the first message with an equal id is removed, and a null id, whether in the list
		// or as the argument, never matches.
		for (PushMessage message : items) {
			if (message.msgId != null && message.msgId.equals(msgId)) {
				remove(message);
				// Returning right after remove stops the loop from continuing over the list it has
				// just changed.
				return;
			}
		}
	}
}
