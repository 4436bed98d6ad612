/*
 * Exercises the push flow end to end through the Shell test rule. It covers binding on launch,
 * tying the push channel to the logged-in user on the server, turning incoming messages into
 * storage, a badge and a notification, and removing or clearing them from the message page.
 * Messages arrive as intents delivered by the rule, and Shell.run lets the app's pending work
 * proceed before each check. PushRepository is a singleton, so the helpers read its stored
 * messages and unread count directly.
 */
package org.quatetix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.model.User;
import org.quatetix.bbs.model.ForumReply;
import org.quatetix.bbs.model.ForumThread;
import org.quatetix.message.MessageFragment;
import org.quatetix.message.MessageListener;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.push.data.PushRepository;
import org.quatetix.push.model.PushMessage;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.teldeza.amino.Shell;
import com.teldeza.amino.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PushFlowTest {
	/**
	 * The rule provides the app, the stub server and UI actions; each test calls launch and login
	 * itself.
	 */
	@Rule
	public final Shell driver = new Shell();

	/**
	 * Delivers one push as a message intent, then calls Shell.run(10) so the handling can proceed
	 * before the caller asserts.
	 */
	private void push(String message) {
		driver.deliver(new Intent(PushManager.ACTION_MESSAGE).putExtra("message", message));
		Shell.run(10);
	}

	/**
	 * The bind state the app keeps in default shared preferences; the tests expect "ok" after
	 * launch and "not" after the service stops.
	 */
	private String bindFlag() {
		return PreferenceManager.getDefaultSharedPreferences(driver.app).getString("bind_flag", null);
	}

	private JSONObject serverUser(int index) throws Exception {
		return driver.server.data().getJSONArray("users").getJSONObject(index);
	}

	/**
	 * Collects the messages passed to onSuccess; the list is read right after loadMessages
	 * returns.
	 */
	private List<PushMessage> stored() {
		List<PushMessage> result = new ArrayList<>();
		PushRepository.getInstance().loadMessages(driver.app, new ResultCallback<List<PushMessage>>() {
			@Override
			public void onSuccess(List<PushMessage> data) {
				result.addAll(data);
			}
		});
		return result;
	}

	/** The unread count PushRepository gives a listener that is added now. */
	private static int keptCount() {
		// An array cell lets the anonymous listener write the count; -1 remains if no count is
		// reported.
		int[] count = { -1 };
		MessageListener listener = new MessageListener() {
			public void onCleared() {
			}

			public void onCountChanged(int newCount) {
				count[0] = newCount;
			}

			public void onMessageAdded(Integer pushId) {
			}

			public void onMessageRemoved(Integer pushId) {
			}
		};
		PushRepository.getInstance().addListener(listener);
		// The probe listener is removed at once so it receives no later changes.
		PushRepository.getInstance().removeListener(listener);
		return count[0];
	}

	private Notification notification() {
		NotificationManager nm = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads the notification posted under id 1, which every notification check in this class
		// uses.
		return shadowOf(nm).getNotification(1);
	}

	@Test
	public void bindMessagesAndUnbindFollowTheLoggedInUser() throws Exception {
		driver.launch();
		assertEquals("ok", bindFlag());
		String channel = PushRepository.getInstance().getClientId();
		assertNotNull(channel);

		driver.login("demo@amino.com", "123456");
		// After login the badge reaches the unread count of 3, and the server records this
		// client's channel for user 0.
		Shell.waitFor(() -> driver.badge() == 3);
		assertEquals(channel, serverUser(0).getJSONObject("push").getString("channelId"));

		// A bind while logged in binds the user again and fetches the unread count.
		serverUser(0).remove("push");
		// Both the server binding and the local count are cleared, so the next bind must restore
		// them.
		PushRepository.getInstance().updateCount(0);
		PushManager.startWork(driver.app, 0, "key");
		Shell.waitFor(() -> driver.badge() == 3);
		assertEquals(3, driver.badge());
		assertEquals(channel, serverUser(0).getJSONObject("push").getString("channelId"));

		// A message for the logged-in user raises the badge by one, is stored, and shows a
		// notification whose intent carries the MESSAGE extra.
		push("{\"msgId\": 2, \"receiveUserId\": 1001}");
		Shell.waitFor(() -> driver.badge() == 4);
		assertEquals(4, driver.badge());
		assertEquals(4, keptCount());
		assertEquals(Integer.valueOf(2), stored().get(0).msgId);
		assertEquals("阿米诺 回复了你的帖子。", shadowOf(notification()).getContentText().toString());
		assertTrue(shadowOf(notification().contentIntent).getSavedIntent().getBooleanExtra("MESSAGE", false));

		// For another user, or not JSON: dropped.
		push("{\"msgId\": 4, \"receiveUserId\": 1002}");
		push("not json");
		assertEquals(4, driver.badge());
		assertEquals(1, stored().size());
		assertFalse(driver.server.data().getJSONArray("messages").getJSONObject(3).optBoolean("read"));

		// Stopping the service unbinds: the flag becomes "not", the client id is cleared, and the
		// server drops the user's push entry.
		PushService.getInstance().stop(driver.app);
		Shell.run(10);
		assertEquals("not", bindFlag());
		assertNull(PushRepository.getInstance().getClientId());
		assertFalse(serverUser(0).has("push"));
	}

	@Test
	public void messagesPageListsRemovesAndClears() throws Exception {
		driver.launch();
		driver.login("demo@amino.com", "123456");
		Shell.waitFor(() -> driver.badge() == 3);
		for (int id = 1; id <= 3; id++) {
			push("{\"msgId\": " + id + ", \"receiveUserId\": 1001}");
		}
		Shell.waitFor(() -> stored().size() == 3);
		// Extra steps let the badge settle before it is taken as the baseline.
		Shell.run(5);
		int badge = driver.badge();

		driver.click(ViewIds.button_message);
		MessageFragment page = driver.page(MessageFragment.class);
		ListView list = (ListView) page.getView().findViewById(ViewIds.message_listview);
		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		String[][] rows = { { "阿米诺", "回复了你的评论。" }, { "阿米诺", "回复了你的帖子。" }, { "小伙伴", "成为了你的粉丝。" } };
		// The fan row uses different view ids from the reply rows, so each row is read with its
		// own pair of ids.
		int[][] ids = { { ViewIds.message_reply_nick_name, ViewIds.message_reply_prompt },
				{ ViewIds.message_reply_nick_name, ViewIds.message_reply_prompt },
				{ ViewIds.message_fans_nick_name, ViewIds.message_fans_prompt } };
		for (int i = 0; i < 3; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(rows[i][0], ((TextView) row.findViewById(ids[i][0])).getText().toString());
			assertEquals(rows[i][1], ((TextView) row.findViewById(ids[i][1])).getText().toString());
		}

		int kept = keptCount();
		// Clicking a row deletes that message: it leaves the adapter, the badge, the repository
		// count and storage, and a toast confirms it.
		list.performItemClick(adapter.getView(0, null, list), 0, 0);
		Shell.run(2);
		assertEquals(2, adapter.getCount());
		assertEquals(badge - 1, driver.badge());
		assertEquals(kept - 1, keptCount());
		assertEquals(2, stored().size());
		assertEquals("已删除", ShadowToast.getTextOfLatestToast());

		ArrayList<View> found = new ArrayList<>();
		// The clear action is found by its text among the action bar's views.
		page.actionBar.findViewsWithText(found, "清空", View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		Shell.run(2);
		assertEquals(0, adapter.getCount());
		assertEquals(0, driver.badge());
		assertEquals(0, keptCount());
		assertTrue(stored().isEmpty());

		// A nonzero count is set first so the check shows that logout resets it to 0.
		PushRepository.getInstance().updateCount(2);
		LoginManager.getInstance().logout(driver.app);
		Shell.run(2);
		assertEquals(0, keptCount());
	}

	@Test
	public void notificationsAreWordedByKind() {
		Context app = RuntimeEnvironment.getApplication();
		// Only the fields the notifier reads are set: a follower gives the fan wording, a reply
		// without replyTo names the thread author, and a reply with replyTo names the replyTo
		// author.
		PushMessage fan = new PushMessage();
		fan.follower = new User();
		fan.follower.nickname = "小伙伴";
		PushNotifier.showNotification(app, fan);
		assertEquals("小伙伴成为了你的粉丝。", shadowOf(notification()).getContentText().toString());

		PushMessage reply = new PushMessage();
		reply.reply = new ForumReply();
		reply.reply.thread = new ForumThread();
		reply.reply.thread.authorName = "小伙伴";
		PushNotifier.showNotification(app, reply);
		assertEquals("小伙伴 回复了你的帖子。", shadowOf(notification()).getContentText().toString());

		reply.reply.thread.replyTo = new ForumThread();
		reply.reply.thread.replyTo.authorName = "阿米诺";
		PushNotifier.showNotification(app, reply);
		assertEquals("阿米诺 回复了你的评论。", shadowOf(notification()).getContentText().toString());
	}
}
