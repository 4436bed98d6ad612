/*
 * Carries the user-info answer back into UserCenterService.onUserInfo. A failure shows the
 * server's message as a toast and changes no state.
 */
package org.quatetix.usercenter.service;

import android.content.Context;

import org.quatetix.account.model.User;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.api.ResultCallback;

class UserInfoCallback extends ResultCallback<User> {
	private final Context context;

	UserInfoCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(User user) {
		UserCenterService.getInstance().onUserInfo(context, user);
	}

	@Override
	public void onFailure(User data, int code, String message) {
		ToastUtils.show(message);
	}
}
