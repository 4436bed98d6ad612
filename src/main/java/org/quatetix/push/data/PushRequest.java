/*
 * Request body shared by the four push actions: callers set action through the constructor and
 * fill only the fields that action needs, which go into the JSON under their JsonField names.
 */
package org.quatetix.push.data;

import org.quatetix.library.json.JsonField;
import org.quatetix.micorprovider.api.RequestParams;

/**
 * Push requests: bind (4001), unbind (4002), unread count (4003), message detail (4004).
 */
class PushRequest extends RequestParams {
	static final int ACTION_BIND = 4001;
	static final int ACTION_UNBIND = 4002;
	static final int ACTION_INFO = 4003;
	static final int ACTION_MESSAGE = 4004;

	@JsonField(name = "channelId")
	public String channelId;

	@JsonField(name = "pushUserId")
	public String pushUserId;

	@JsonField(name = "msgId")
	public Integer msgId;

	PushRequest(int action) {
		// Every push request passes the same two arguments to RequestParams; only action differs.
		super((short) 1002, (byte) 0);
		this.action = action;
	}
}
