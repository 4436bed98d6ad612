/*
 * Keeps the push binding in memory, keeps the user's messages in SQLite, and passes each change on
 * to MessageListeners. register hooks a UserBindListener into LoginManager so that a login calls
 * bindUser, which sends only once saveBindResult has stored a binding. handleMessage asks the
 * server for details, and its MessageCallback then calls addMessage, which writes the row, raises
 * count and notifies. count is a plain int moved by updateCount, addMessage, removeMessage and
 * clearMessages; it is never read back from the table.
 */
package org.quatetix.push.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.quatetix.account.login.LoginListener;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.account.model.User;
import org.quatetix.library.db.DatabaseHelper;
import org.quatetix.library.json.JsonUtils;
import org.quatetix.message.MessageListener;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.LogCallback;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.push.PushNotifier;
import org.quatetix.push.model.PushBindResult;
import org.quatetix.push.model.PushMessage;

/**
 * The device's push binding and the signed-in user's messages, stored in the push_message table.
 * Listeners are told of each new, removed or cleared message and of the unread count, which it keeps
 * in step with them; a listener that is added gets that count at once.
 */
public class PushRepository {
	private static PushRepository instance = new PushRepository();

	/**
	 * Copy-on-write, so every loop below walks a snapshot and a listener may add or remove itself
	 * while being notified.
	 */
	private final List<MessageListener> listeners = new CopyOnWriteArrayList<MessageListener>();
	private PushBindResult bindResult;
	private LoginListener loginListener;
	/**
	 * The unread count sent to listeners: the server's value arrives through updateCount, add and
	 * remove move it by one, and clear sets it to 0.
	 */
	private int count;

	private PushRepository() {
	}

	public static PushRepository getInstance() {
		return instance;
	}

	public void addListener(MessageListener listener) {
		// Null and duplicate listeners are ignored, so one badge is never told twice; the
		// immediate onCountChanged lets a new listener show the current count without waiting for
		// the next change.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
			listener.onCountChanged(count);
		}
	}

	public void removeListener(MessageListener listener) {
		listeners.remove(listener);
	}

	/**
	 * From now on each login binds the device to the user.
	 */
	public void register(Context context) {
		// The guard makes repeated register calls install only one listener; the application
		// context keeps the passed Activity from being held by LoginManager's list.
		if (loginListener == null) {
			loginListener = new UserBindListener(context.getApplicationContext());
			LoginManager.getInstance().addListener(loginListener);
		}
	}

	public void unregister(Context context) {
		LoginManager.getInstance().removeListener(loginListener);
		// Clearing the field lets a later register install a fresh listener.
		loginListener = null;
	}

	public void saveBindResult(PushBindResult result) {
		bindResult = result;
	}

	/**
	 * The channel the push service bound this device to; null while unbound.
	 */
	public String getClientId() {
		return bindResult != null ? bindResult.channelId : null;
	}

	public void bindUser(Context context, ResultCallback<Void> callback) {
		// Without a saved binding nothing is sent and the callback is never called.
		if (bindResult != null) {
			PushRequest request = new PushRequest(PushRequest.ACTION_BIND);
			request.channelId = bindResult.channelId;
			request.pushUserId = bindResult.userId;
			ApiClient.send(context, request, callback);
		}
	}

	/**
	 * The answer's count is the user's unread count.
	 */
	public void fetchPushInfo(Context context, ResultCallback<PushMessage> callback) {
		ApiClient.send(context, new PushRequest(PushRequest.ACTION_INFO), callback);
	}

	public void updateCount(Integer count) {
		// Null counts as 0, so updateCount(null) tells every listener 0.
		this.count = count != null ? count : 0;
		for (MessageListener listener : listeners) {
			listener.onCountChanged(this.count);
		}
	}

	/**
	 * Fetches the pushed message's details; addMessage follows.
	 */
	public void handleMessage(Context context, Integer msgId) {
		PushRequest request = new PushRequest(PushRequest.ACTION_MESSAGE);
		request.msgId = msgId;
		ApiClient.send(context, request, new MessageCallback(context));
	}

	final void addMessage(Context context, PushMessage message) {
		ContentValues values = new ContentValues();
		values.put("msg_id", message.msgId);
		values.put("user_id", message.receiveUserId);
		// The whole message is kept as JSON for loadMessages to parse back; msg_id, user_id and
		// time are separate columns only so the queries can filter and order.
		values.put("content", JsonUtils.toJson(message));
		values.put("time", message.time);
		// CONFLICT_REPLACE makes a second message with the same msg_id replace the row rather than
		// add one.
		getDatabase().insertWithOnConflict("push_message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		count++;
		for (MessageListener listener : listeners) {
			listener.onMessageAdded(message.msgId);
		}
		// The system notification comes after the listeners have been told.
		PushNotifier.showNotification(context, message);
	}

	/**
	 * The stored messages of the signed-in user, newest first.
	 */
	public void loadMessages(Context context, ResultCallback<List<PushMessage>> callback) {
		List<PushMessage> messages = new ArrayList<PushMessage>();
		User user = LoginManager.getInstance().getUser();
		// With no user or no userId the list stays empty, but it is still delivered.
		if (user != null && user.userId != null) {
			Cursor cursor = getDatabase().query("push_message", new String[] { "content" }, "user_id = ?",
					new String[] { String.valueOf(user.userId) }, null, null, "time DESC, msg_id DESC");
			try {
				while (cursor.moveToNext()) {
					messages.add(JsonUtils.fromJson(cursor.getString(0), PushMessage.class));
				}
			} finally {
				cursor.close();
			}
		}
		// Both calls happen on the caller's thread before this method returns.
		callback.onSuccess(messages);
		callback.onFinish();
	}

	public void removeMessage(Context context, Integer msgId) {
		// The delete matches msg_id alone, whatever user the row belongs to.
		getDatabase().delete("push_message", "msg_id = ?", new String[] { String.valueOf(msgId) });
		// The floor keeps the count at 0: a count of 0 stays 0 after a removal.
		count = Math.max(0, count - 1);
		for (MessageListener listener : listeners) {
			listener.onMessageRemoved(msgId);
		}
	}

	/**
	 * Removes all the signed-in user's messages.
	 */
	public void clearMessages(Context context) {
		User user = LoginManager.getInstance().getUser();
		// Without a user no row is deleted, yet count still becomes 0 and listeners still get
		// onCleared.
		if (user != null) {
			getDatabase().delete("push_message", "user_id = ?", new String[] { String.valueOf(user.userId) });
		}
		count = 0;
		for (MessageListener listener : listeners) {
			listener.onCleared();
		}
	}

	/**
	 * Drops the binding; the server is told while a user is logged in.
	 */
	public void unbind(Context context) {
		// The server is told only when both a binding exists and the state is LOGINED; the local
		// binding is dropped either way.
		if (bindResult != null && LoginManager.getInstance().getState() == LoginState.LOGINED) {
			ApiClient.send(context, new PushRequest(PushRequest.ACTION_UNBIND), new LogCallback("PushRepository", "unbind"));
		}
		bindResult = null;
	}

	private SQLiteDatabase getDatabase() {
		return DatabaseHelper.getInstance().getWritableDatabase();
	}
}
