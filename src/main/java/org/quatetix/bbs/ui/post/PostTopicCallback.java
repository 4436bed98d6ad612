/*
 * Callback for a topic post. Success shows a toast and fires ResetNotifier, failure shows the
 * server's message, and onFinish hides the progress the fragment showed before sending.
 */
package org.quatetix.bbs.ui.post;

import com.teldeza.amino.StringRes;

import org.quatetix.bbs.event.ResetNotifier;
import org.quatetix.bbs.model.ForumThread;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.api.ResultCallback;

class PostTopicCallback extends ResultCallback<ForumThread> {
	final PostTopicFragment fragment;

	PostTopicCallback(PostTopicFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The reset takes home back to the topics tab, which closes this page and reloads the list.
	 */
	@Override
	public void onSuccess(ForumThread data) {
		ToastUtils.show(StringRes.bbs_post_topic_succeed);
		ResetNotifier.getInstance().notifyReset();
	}

	@Override
	public void onFailure(ForumThread data, int code, String message) {
		ToastUtils.show(message);
	}

	@Override
	public void onFinish() {
		fragment.hideProgress();
	}
}
