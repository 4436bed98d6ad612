/*
 * Reply data: a replyId and a ForumThread that carries its content.
 */
package org.quatetix.bbs.model;

/**
 * A reply; thread is the comment or post it was written as.
 */
public class ForumReply {
	public Integer replyId;
	public ForumThread thread;
}
