/*
 * Topic data; TopicAdapter shows the title and authorName with lastReplyTime, or createTime when
 * there is no reply time.
 */
package org.quatetix.bbs.model;

/**
 * A topic, or a comment when replyTo names the thread it answers.
 */
public class ForumThread {
	public Integer threadId;
	public Integer sectionId;
	public String title;
	public String content;
	public Integer authorId;
	public String authorName;
	public Long createTime;
	public Long lastReplyTime;
	public ForumThread replyTo;
}
