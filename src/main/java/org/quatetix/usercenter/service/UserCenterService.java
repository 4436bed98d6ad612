/*
 * loadUserInfo sends a UserInfoRequest, and its UserInfoCallback hands the answer back to
 * onUserInfo. There, a non-null user received while logged in is written to LoginManager first and
 * then sent to each listener. The copy-on-write list lets a listener remove itself during that
 * loop.
 */
package org.quatetix.usercenter.service;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.account.model.User;
import org.quatetix.micorprovider.api.ApiClient;

/**
 * The signed-in user's details from the server. Fresh details replace LoginManager's user and are
 * told to the listeners.
 */
public class UserCenterService {
	private static UserCenterService instance = new UserCenterService();

	private final List<UserInfoListener> listeners = new CopyOnWriteArrayList<UserInfoListener>();

	private UserCenterService() {
	}

	public static UserCenterService getInstance() {
		return instance;
	}

	public void addListener(UserInfoListener listener) {
		// Null and duplicate listeners are ignored, so a fragment added twice is told only once.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(UserInfoListener listener) {
		listeners.remove(listener);
	}

	public void clearListeners() {
		listeners.clear();
	}

	public void loadUserInfo(Context context) {
		ApiClient.send(context, new UserInfoRequest(), new UserInfoCallback(context));
	}

	final void onUserInfo(Context context, User user) {
		// An answer that arrives after a logout is dropped.
		if (user == null || LoginManager.getInstance().getState() != LoginState.LOGINED) {
			return;
		}
		// LoginManager is updated before the listeners run, so a listener that reads
		// LoginManager.getUser already sees the new details.
		LoginManager.getInstance().updateUser(context, user);
		for (UserInfoListener listener : listeners) {
			listener.onUserInfoChanged(context, user);
		}
	}
}
