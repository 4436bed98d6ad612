/*
 * Callback for one topic-list page, tied to its fragment and to whether the load was a refresh. A
 * refresh replaces the rows and a load more appends them. Success or NOMORE_DATA shows the page, a
 * failure shows a retry page or a toast, and onFinish stops the list's loading indicator.
 */
package org.quatetix.bbs.ui;

import java.util.List;

import org.quatetix.bbs.model.ForumThread;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.api.ResultCode;

class TopicListCallback extends ResultCallback<List<ForumThread>> {
	final TopicListFragment owner;
	final boolean refresh;

	TopicListCallback(TopicListFragment owner, boolean refresh) {
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	public void onSuccess(List<ForumThread> data) {
		showTopics(data, true);
	}

	/**
	 * NOMORE_DATA may still carry the last short page.
	 */
	@Override
	public void onWarning(List<ForumThread> data, int code, String message) {
		if (code == ResultCode.NOMORE_DATA.code) {
			// more is false here, so load more is turned off however many rows came back.
			showTopics(data, false);
		}
	}

	@Override
	public void onFailure(List<ForumThread> data, int code, String message) {
		// The failed page only covers an empty list; loaded rows stay with a toast.
		if (owner.adapter.getCount() == 0) {
			owner.showFailed(message);
		} else {
			ToastUtils.show(message);
		}
	}

	@Override
	public void onFinish() {
		owner.stopLoading();
	}

	private void showTopics(List<ForumThread> data, boolean more) {
		if (refresh) {
			owner.adapter.setItems(data, true);
		} else {
			owner.adapter.addAll(data);
		}
		// Load more stays on only after a full page: 10 rows with PAGE_SIZE 10 enable it, while 7
		// rows or a null list turn it off.
		owner.setPullLoadEnabled(more && data != null && data.size() >= TopicListFragment.PAGE_SIZE);
		owner.hideLoading();
	}
}
