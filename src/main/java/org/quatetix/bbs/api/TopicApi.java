/*
 * Singleton that builds a BbsRequest for each topic action: a paged topic list by section and
 * order, or a new topic with title and content. Both methods hand the request and the callback
 * straight to ApiClient.
 */
package org.quatetix.bbs.api;

import android.content.Context;

import java.util.List;

import org.quatetix.bbs.model.ForumThread;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ResultCallback;

/**
 * Topic lists and posting.
 */
public final class TopicApi {
	/**
	 * Values for the order field; FirstTabFragment uses ACTIVE and SectionFragment uses NEWEST.
	 */
	public static final String ORDER_ACTIVE = "active";
	public static final String ORDER_NEWEST = "newest";

	private static final TopicApi instance = new TopicApi();

	private TopicApi() {
	}

	public static TopicApi getInstance() {
		return instance;
	}

	/**
	 * A null sectionId lists the whole community.
	 */
	public void loadTopics(Context context, Integer sectionId, String order, int offset, int count,
			ResultCallback<List<ForumThread>> callback) {
		// offset counts rows, not pages: TopicListFragment passes the number of rows already
		// shown, for example 20 after two pages of 10.
		BbsRequest request = new BbsRequest(3001);
		request.sectionId = sectionId;
		request.order = order;
		request.offset = offset;
		request.count = count;
		ApiClient.send(context, request, callback);
	}

	/**
	 * Needs a logged-in session.
	 */
	public void postTopic(Context context, Integer sectionId, String title, String content,
			ResultCallback<ForumThread> callback) {
		BbsRequest request = new BbsRequest(3002);
		request.sectionId = sectionId;
		request.title = title;
		request.content = content;
		ApiClient.send(context, request, callback);
	}
}
