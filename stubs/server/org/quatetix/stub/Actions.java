/*
 * Part of the stand-in for the app's backend server (see StubServer): computes the answer to
 * each API request from the live data and the request.
 */
package org.quatetix.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Actions {
	private static final String[][] MESSAGES = { { "0", "成功。" }, { "1", "没有更多数据了" }, { "2", "会话失效。" },
			{ "3", "公钥无效。" }, { "4", "AES密钥无效。" }, { "5", "无效的接口编号。" },
			{ "7", "参数POST错误，参数缺少或者参数值不合法。" }, { "8", "数据流或者通信失败，POST数据不存在" },
			{ "10", "无效的应用ID。" }, { "11", "无效的协议版本号。" } };
	private static final List<Integer> SESSION_ACTIONS = Arrays.asList(2002, 2003, 3002, 4001, 4002, 4003, 4004);

	private final StubServer server;
	private final JSONObject data;

	Actions(StubServer server, JSONObject data) {
		this.server = server;
		this.data = data;
	}

	static JSONObject answer(int code, Object value) {
		String message = "";
		for (String[] m : MESSAGES) {
			if (m[0].equals(String.valueOf(code))) {
				message = m[1];
			}
		}
		return answer(code, message, value);
	}

	static JSONObject answer(int code, String message, Object value) {
		try {
			return new JSONObject().put("code", code).put("message", message).putOpt("data", value);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	JSONObject run(JSONObject request, Map<String, Multipart.Part> files, String base) throws JSONException {
		if (request.optInt("appId", -1) != data.getInt("appId")) {
			return answer(10, null);
		}
		if (request.optInt("protocolVersion", -1) != data.getInt("protocolVersion")) {
			return answer(11, null);
		}
		if (!request.has("action")) {
			return version(request, base);
		}
		int action = request.optInt("action", -1);
		if (action == 1001) {
			return apps(request, base);
		} else if (action == 2001) {
			return login(request, base);
		} else if (action == 3001) {
			return topics(request);
		} else if (!SESSION_ACTIONS.contains(action)) {
			return answer(5, null);
		}
		String sessionId = request.optString("sessionId");
		JSONObject user = data.getJSONObject("sessions").has(sessionId)
				? user(data.getJSONObject("sessions").getInt(sessionId)) : null;
		if (user == null) {
			return answer(2, null);
		}
		switch (action) {
		case 2002:
			data.getJSONObject("sessions").remove(sessionId);
			return answer(0, null);
		case 2003:
			return answer(0, userJson(user, base));
		case 3002:
			return post(request, user, files, base);
		case 4001:
			if (request.optString("channelId").isEmpty() || request.optString("pushUserId").isEmpty()) {
				return answer(7, null);
			}
			user.put("push", new JSONObject().put("channelId", request.getString("channelId")).put("pushUserId", request.getString("pushUserId")));
			return answer(0, null);
		case 4002:
			user.remove("push");
			return answer(0, null);
		case 4003:
			int count = 0;
			for (JSONObject message : list("messages")) {
				if (message.getInt("receiveUserId") == user.getInt("userId") && !message.optBoolean("read")) {
					count++;
				}
			}
			return answer(0, new JSONObject().put("count", count));
		default:
			return message(request, user, base);
		}
	}

	/**
	 * The latest version when it is newer than the sent versionCode (forced below minVersionCode),
	 * else the sent version without a download URL.
	 */
	private JSONObject version(JSONObject request, String base) throws JSONException {
		if (!(request.opt("versionCode") instanceof Number)) {
			return answer(7, null);
		}
		int sent = request.getInt("versionCode");
		JSONObject latest = data.getJSONObject("version");
		JSONObject info = new JSONObject().put("packageName", latest.getString("packageName")).put("isForce", 0);
		if (sent < latest.getInt("versionCode")) {
			info.put("versionName", latest.getString("versionName")).put("versionCode", latest.getInt("versionCode"))
					.put("content", latest.getString("content")).put("downLoadUrl", base + latest.getString("file"))
					.put("isForce", sent < latest.getInt("minVersionCode") ? 1 : 0);
		} else {
			info.put("versionCode", sent);
		}
		return answer(0, info);
	}

	private JSONObject apps(JSONObject request, String base) throws JSONException {
		List<JSONObject> items = new ArrayList<>();
		for (JSONObject app : list("apps")) {
			items.add(new JSONObject().put("name", app.getString("name")).put("iconUrl", base + app.getString("icon"))
					.put("packageName", app.getString("packageName")).put("versionCode", app.getInt("versionCode"))
					.put("downloadUrl", base + app.getString("file")));
		}
		return page(request, items);
	}

	private JSONObject topics(JSONObject request) throws JSONException {
		String order = request.optString("order");
		if (!order.equals("active") && !order.equals("newest")) {
			return answer(7, null);
		}
		String key = order.equals("active") ? "lastReplyTime" : "createTime";
		List<JSONObject> items = new ArrayList<>();
		for (JSONObject thread : list("threads")) {
			if (!thread.has("replyTo") && (!request.has("sectionId") || request.optInt("sectionId") == thread.getInt("sectionId"))) {
				items.add(thread);
			}
		}
		items.sort(Comparator.comparingLong((JSONObject t) -> t.optLong(key)).thenComparingInt(t -> t.optInt("threadId")).reversed());
		for (int i = 0; i < items.size(); i++) {
			items.set(i, threadJson(items.get(i)));
		}
		return page(request, items);
	}

	/**
	 * The items from offset, at most count of them; NOMORE_DATA with [] past the end.
	 */
	private JSONObject page(JSONObject request, List<JSONObject> items) {
		int offset = request.optInt("offset", -1);
		int count = request.optInt("count", -1);
		if (offset < 0 || count <= 0) {
			return answer(7, null);
		}
		JSONArray page = new JSONArray();
		for (int i = offset; i < items.size() && i < offset + count; i++) {
			page.put(items.get(i));
		}
		return answer(page.length() == 0 ? 1 : 0, page);
	}

	private JSONObject login(JSONObject request, String base) throws JSONException {
		String account = request.optString("account");
		String password = request.optString("password");
		if (account.isEmpty() || password.isEmpty()) {
			return answer(7, null);
		}
		for (JSONObject user : list("users")) {
			if (user.getString("account").equals(account) && user.getString("password").equals(password)) {
				String sessionId = UUID.randomUUID().toString().replace("-", "");
				data.getJSONObject("sessions").put(sessionId, user.getInt("userId"));
				return answer(0, userJson(user, base).put("sessionId", sessionId));
			}
		}
		return answer(7, "账号或密码错误。", null);
	}

	private JSONObject post(JSONObject request, JSONObject user, Map<String, Multipart.Part> files, String base) throws JSONException {
		if (!(request.opt("sectionId") instanceof Number) || request.optString("title").trim().isEmpty()
				|| request.optString("content").trim().isEmpty()) {
			return answer(7, null);
		}
		int threadId = 100;
		for (JSONObject thread : list("threads")) {
			threadId = Math.max(threadId, thread.getInt("threadId"));
		}
		threadId++;
		long now = System.currentTimeMillis();
		JSONObject thread = new JSONObject().put("threadId", threadId).put("sectionId", request.getInt("sectionId"))
				.put("title", request.getString("title")).put("content", request.getString("content"))
				.put("authorId", user.getInt("userId")).put("createTime", now).put("lastReplyTime", now);
		JSONArray images = new JSONArray();
		for (Multipart.Part part : files.values()) {
			if (part.fileName != null) {
				String name = "upload/" + threadId + "_" + part.name + "_" + part.fileName;
				server.uploads.put(name, part.data);
				images.put(base + name);
			}
		}
		if (images.length() > 0) {
			thread.put("images", images);
		}
		data.getJSONArray("threads").put(thread);
		return answer(0, threadJson(thread));
	}

	private JSONObject message(JSONObject request, JSONObject user, String base) throws JSONException {
		for (JSONObject message : list("messages")) {
			if (message.getInt("msgId") == request.optInt("msgId", -1) && message.getInt("receiveUserId") == user.getInt("userId")) {
				message.put("read", true);
				JSONObject result = new JSONObject().put("msgId", message.getInt("msgId"))
						.put("receiveUserId", message.getInt("receiveUserId")).put("time", message.getLong("time"));
				if (message.has("followerId")) {
					result.put("follower", userJson(user(message.getInt("followerId")), base));
				} else {
					result.put("reply", new JSONObject().put("replyId", message.getInt("replyId"))
							.put("thread", threadJson(thread(message.getInt("threadId")))));
				}
				return answer(0, result);
			}
		}
		return answer(7, null);
	}

	private JSONObject threadJson(JSONObject thread) throws JSONException {
		JSONObject json = new JSONObject(thread.toString());
		JSONObject author = user(thread.getInt("authorId"));
		json.putOpt("authorName", author != null ? author.getString("nickname") : null);
		if (thread.has("replyTo")) {
			json.put("replyTo", threadJson(thread(thread.getInt("replyTo"))));
		}
		return json;
	}

	private JSONObject userJson(JSONObject user, String base) throws JSONException {
		return new JSONObject().put("userId", user.getInt("userId")).put("nickname", user.getString("nickname"))
				.put("avatarUrl", base + user.getString("avatar"));
	}

	private JSONObject user(int userId) throws JSONException {
		for (JSONObject user : list("users")) {
			if (user.getInt("userId") == userId) {
				return user;
			}
		}
		return null;
	}

	private JSONObject thread(int threadId) throws JSONException {
		for (JSONObject thread : list("threads")) {
			if (thread.getInt("threadId") == threadId) {
				return thread;
			}
		}
		throw new JSONException("no thread " + threadId);
	}

	private List<JSONObject> list(String name) throws JSONException {
		JSONArray array = data.getJSONArray(name);
		List<JSONObject> items = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			items.add(array.getJSONObject(i));
		}
		return items;
	}
}
