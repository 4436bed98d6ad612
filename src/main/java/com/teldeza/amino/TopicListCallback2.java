/*
 * Applies one CommunityApi page result to the owning fragment: success fills the adapter, warnings
 * and failures report the message, and onFinish stops the loading state. The refresh flag chosen
 * at creation decides whether a success replaces the list or appends to it.
 */
package com.teldeza.amino;

import java.util.List;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.api.ResultCode;

class TopicListCallback2 extends ResultCallback {

	final boolean refresh;
	final CommunityListFragment owner;

	TopicListCallback2(CommunityListFragment owner, boolean refresh) {
		this.owner = owner;
		this.refresh = refresh;
	}

	public void onLoadSuccess(List<CommunityApp> t) {
		if (this.refresh) {
			this.owner.adapter.clear();
		}
		this.owner.adapter.addAll(t);
		// A full page of nine, or a null result, keeps load-more enabled; five apps, for example,
		// turn it off.
		this.owner.setPullLoadEnabled(t == null || t.size() >= 9);
		this.owner.hideLoading();
	}

	public void onLoadError(List<CommunityApp> t, int code, String msg) {
		if (code == ResultCode.NOMORE_DATA.code) {
			this.owner.setPullLoadEnabled(false);
		}
		// An empty list gets the full failure view; with items already shown, only a toast
		// appears.
		if (this.owner.adapter.getCount() == 0) {
			this.owner.showFailed(msg);
		} else {
			ToastUtils.show(msg);
		}
	}

	@Override
	public void onSuccess(Object obj) {
		onLoadSuccess((List<CommunityApp>) obj);
	}

	@Override
	public void onWarning(Object obj, int code, String msg) {
		onLoadError((List<CommunityApp>) obj, code, msg);
	}

	@Override
	public void onFailure(Object obj, int code, String msg) {
		onLoadError((List<CommunityApp>) obj, code, msg);
	}

	@Override
	public void onFinish() {
		onLoadDone(null, 0, null);
	}

	public void onLoadDone(List<CommunityApp> t, int code, String msg) {
		owner.stopLoading();
	}
}
