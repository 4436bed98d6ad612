/*
 * Tracks sign-in through one shared instance. login sets LOGIN_ING and sends the request, and
 * onLoginResult then takes the outcome: it either saves the session and user and sets LOGINED, or
 * shows a toast and sets NOT_LOGIN. Every state change is pushed to each registered listener, and
 * logout clears the session, the user and all saved keys.
 */
package org.quatetix.account.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.quatetix.account.model.User;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.LogCallback;
import org.quatetix.micorprovider.api.ResultCode;

/**
 * The login state (NOT_LOGIN, LOGIN_ING, LOGINED) and the signed-in user. The session and the user
 * are kept in the preferences, so restore brings a login back after a restart.
 */
public class LoginManager {
	private static final String PREFS = "account";

	private static LoginManager instance = new LoginManager();

	/**
	 * The copy-on-write list lets a listener add or remove listeners during setState's loop
	 * without a ConcurrentModificationException, because the loop walks a snapshot.
	 */
	private final List<LoginListener> listeners = new CopyOnWriteArrayList<LoginListener>();
	private LoginState state = LoginState.NOT_LOGIN;
	private User user;

	private LoginManager() {
	}

	public static LoginManager getInstance() {
		return instance;
	}

	public LoginState getState() {
		return state;
	}

	public User getUser() {
		return user;
	}

	public void addListener(LoginListener listener) {
		// The contains check keeps a listener from being registered twice, so it gets one callback
		// per change; a null listener is ignored.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(LoginListener listener) {
		listeners.remove(listener);
	}

	public void clearListeners() {
		listeners.clear();
	}

	/**
	 * Listeners are told even when the state is unchanged, and they are called on the caller's
	 * thread in the order they were added.
	 */
	private void setState(LoginState state) {
		this.state = state;
		for (LoginListener listener : listeners) {
			listener.onLoginStateChanged(state);
		}
	}

	/**
	 * Brings back the saved login, if any.
	 */
	public void restore(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String sessionId = prefs.getString("session_id", null);
		// Only the session id marks a saved login; the user fields are read without checks.
		if (!TextUtils.isEmpty(sessionId)) {
			User saved = new User();
			// updateUser saves 0 for a null userId, so a restored user has 0 here, never null.
			saved.userId = prefs.getInt("user_id", 0);
			saved.nickname = prefs.getString("nickname", null);
			saved.avatarUrl = prefs.getString("avatar_url", null);
			user = saved;
			// The session is set on ApiClient before listeners hear LOGINED, so requests they send
			// carry it.
			ApiClient.setSessionId(sessionId);
			setState(LoginState.LOGINED);
		}
	}

	public void login(Context context, String account, String password) {
		LoginRequest request = new LoginRequest(LoginRequest.ACTION_LOGIN);
		request.account = account;
		request.password = password;
		setState(LoginState.LOGIN_ING);
		ApiClient.send(context, request, new LoginCallback(this, context));
	}

	/**
	 * result is null when the login failed, with the reason in message.
	 */
	final void onLoginResult(Context context, LoginResult result, String message) {
		// A login counts as failed if there is no result, no userId or an empty session id. An
		// empty message falls back to the data-parse error text.
		if (result == null || result.userId == null || TextUtils.isEmpty(result.sessionId)) {
			ToastUtils.show(TextUtils.isEmpty(message) ? ResultCode.DATA_PARSE_ERROR.message : message);
			setState(LoginState.NOT_LOGIN);
			return;
		}
		User loggedIn = new User();
		loggedIn.userId = result.userId;
		loggedIn.nickname = result.nickname;
		loggedIn.avatarUrl = result.avatarUrl;
		ApiClient.setSessionId(result.sessionId);
		// commit writes synchronously, and updateUser then saves the user fields, so both are
		// stored before listeners are told LOGINED.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("session_id", result.sessionId).commit();
		updateUser(context, loggedIn);
		setState(LoginState.LOGINED);
	}

	/**
	 * Replaces the signed-in user's details (fresh from the server) and saves them.
	 */
	public void updateUser(Context context, User newUser) {
		user = newUser;
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putInt("user_id", newUser.userId != null ? newUser.userId : 0)
				.putString("nickname", newUser.nickname)
				.putString("avatar_url", newUser.avatarUrl).commit();
	}

	/**
	 * Tells the server, then drops the session and the user at once.
	 */
	public void logout(Context context) {
		// The local state is dropped at once; nothing here waits for the server's reply.
		ApiClient.send(context, new LoginRequest(LoginRequest.ACTION_LOGOUT), new LogCallback("LoginManager", "logout"));
		ApiClient.setSessionId("");
		user = null;
		// clear removes every key in the account file, session_id included, so a later restore
		// finds no login.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
		setState(LoginState.NOT_LOGIN);
	}
}
