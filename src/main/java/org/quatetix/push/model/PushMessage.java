/*
 * Serialized whole into PushRepository's content column. msgId, receiveUserId and time also fill
 * that table's own columns, and count carries the unread count from the info answer.
 */
package org.quatetix.push.model;

import org.quatetix.account.model.User;
import org.quatetix.bbs.model.ForumReply;

/**
 * A pushed message: the push payload names msgId and receiveUserId, the server's detail fills
 * reply or follower, and the unread-count answer fills count.
 */
public class PushMessage {
	public Integer msgId;
	public Integer count;
	public Integer receiveUserId;
	public ForumReply reply;
	public User follower;
	public Long time;
}
