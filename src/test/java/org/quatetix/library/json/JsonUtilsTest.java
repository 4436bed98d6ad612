/*
 * Checks JsonUtils in both directions on app model classes. Reading covers JSON keys that differ
 * from field names, look-alike keys that are ignored, a string number filling an Integer, nested
 * objects, explicit nulls, a list type captured by a ResultCallback subclass, and an Object type
 * that returns the input array unchanged. Writing covers renamed keys, a static field,
 * constructor-derived values, left-out keys, omitted null fields and a nested round trip.
 */
package org.quatetix.library.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.account.model.User;
import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.bbs.model.ForumReply;
import org.quatetix.bbs.model.ForumThread;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.b.VersionInfo;
import org.quatetix.micorprovider.upload.UploadRequest;
import org.quatetix.push.model.PushMessage;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

	/**
	 * A ResultCallback subclass with no type argument, whose type resolves to Object.
	 */
	static class RawCallback extends ResultCallback {
		@Override
		public void onSuccess(Object data) {
		}
	}

	@Test
	public void readsAnnotatedKeysNestedObjectsListsAndCallbackTypes() throws Exception {
		// Both downLoadUrl and downloadUrl, and both isForce and force, are present. Only
		// downLoadUrl and isForce fill the fields, so reading follows the declared keys and not
		// the field names.
		VersionInfo version = JsonUtils.fromJson("{\"versionName\":\"1.2\",\"versionCode\":12,"
				+ "\"downLoadUrl\":\"http://h/a.apk\",\"isForce\":1,\"downloadUrl\":\"wrong\",\"force\":0}", VersionInfo.class);
		assertEquals("1.2", version.versionName);
		assertEquals(Integer.valueOf(12), version.versionCode);
		assertEquals("http://h/a.apk", version.downloadUrl);
		assertEquals(Integer.valueOf(1), version.force);

		// msgId arrives as the string 7 and still fills an Integer, while the explicit null leaves
		// follower null.
		PushMessage message = JsonUtils.fromJson("{\"msgId\":\"7\",\"receiveUserId\":1001,\"time\":1700000000000,"
				+ "\"reply\":{\"replyId\":3,\"thread\":{\"title\":\"t\",\"replyTo\":{\"threadId\":9}}},\"follower\":null}", PushMessage.class);
		assertEquals(Integer.valueOf(7), message.msgId);
		assertEquals(Long.valueOf(1700000000000L), message.time);
		assertEquals("t", message.reply.thread.title);
		assertEquals(Integer.valueOf(9), message.reply.thread.replyTo.threadId);
		assertNull(message.follower);

		// The anonymous subclass carries List<CommunityApp> in its type, which fromJson uses to
		// build typed elements.
		Type listType = new ResultCallback<List<CommunityApp>>() {
			@Override
			public void onSuccess(List<CommunityApp> data) {
			}
		}.type;
		@SuppressWarnings("unchecked")
		List<CommunityApp> apps = (List<CommunityApp>) JsonUtils.fromJson(
				new JSONArray("[{\"name\":\"a\",\"versionCode\":2},{\"name\":\"b\"}]"), listType);
		assertEquals(2, apps.size());
		assertEquals(Integer.valueOf(2), apps.get(0).versionCode);
		assertEquals("b", apps.get(1).name);
		// A key missing from an element leaves its Integer field null, not 0.
		assertNull(apps.get(1).versionCode);

		Type rawType = new RawCallback().type;
		assertEquals(Object.class, rawType);
		JSONArray array = new JSONArray("[1]");
		// With Object as the type, the same JSONArray instance comes back.
		assertSame(array, JsonUtils.fromJson(array, rawType));
		assertNull(JsonUtils.fromJson("{}", Void.class));
	}

	@Test
	public void writesAnnotatedKeysStaticFieldsAndNestedObjects() throws Exception {
		// bbsCode is static, yet it is still written, under the key bbscode; no bbsCode key
		// appears.
		UploadRequest.bbsCode = 17;
		UploadRequest request = new UploadRequest((short) 1002, (byte) 0);
		request.versionCode = 3;
		JSONObject json = JsonUtils.toJsonObject(request);
		assertEquals(3, json.getInt("versionCode"));
		assertEquals(17, json.getInt("bbscode"));
		// platform echoes the constructor's first argument 1002. With 0 as the second argument,
		// uploadType is written as BITMAP and no action key is written.
		assertEquals(1002, json.getInt("platform"));
		assertEquals("BITMAP", json.getString("uploadType"));
		assertFalse(json.has("action"));
		assertFalse(json.has("bbsCode"));

		PushMessage message = new PushMessage();
		message.msgId = 5;
		message.reply = new ForumReply();
		message.reply.thread = new ForumThread();
		message.reply.thread.replyTo = new ForumThread();
		message.reply.thread.replyTo.content = "原帖";
		message.follower = new User();
		message.follower.nickname = "阿米诺";
		CommunityApp app = new CommunityApp();
		app.name = "a";
		JSONArray array = new JSONArray(JsonUtils.toJson(Arrays.asList(message)));
		JSONObject first = array.getJSONObject(0);
		// Only msgId, reply and follower are set, giving three keys, so fields that are null are
		// left out.
		assertEquals(3, first.length());
		assertEquals("阿米诺", first.getJSONObject("follower").getString("nickname"));
		PushMessage back = JsonUtils.fromJson(first.toString(), PushMessage.class);
		assertEquals(Integer.valueOf(5), back.msgId);
		assertEquals("原帖", back.reply.thread.replyTo.content);
		JSONObject appJson = new JSONObject(JsonUtils.toJson(app));
		// The two keys are name and hasUpdate, and hasUpdate is written as false although the test
		// never set it.
		assertEquals(2, appJson.length());
		assertEquals("a", appJson.getString("name"));
		assertFalse(appJson.getBoolean("hasUpdate"));
	}
}
