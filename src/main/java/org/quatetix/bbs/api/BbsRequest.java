/*
 * One parameter set shared by the BBS actions. Each caller passes its action code to the
 * constructor and fills only the fields that action needs. For example, the topic list sets
 * sectionId, order, offset and count and leaves title and content null.
 */
package org.quatetix.bbs.api;

import org.quatetix.library.json.JsonField;
import org.quatetix.micorprovider.api.RequestParams;

/**
 * Parameters of the BBS actions. Fields left null are not sent.
 */
public class BbsRequest extends RequestParams {
	@JsonField(name = "offset")
	public Integer offset;

	@JsonField(name = "count")
	public Integer count;

	/**
	 * Null asks for the whole community.
	 */
	@JsonField(name = "sectionId")
	public Integer sectionId;

	@JsonField(name = "order")
	public String order;

	@JsonField(name = "title")
	public String title;

	@JsonField(name = "content")
	public String content;

	public BbsRequest(int action) {
		super((short) 1002, (byte) 0);
		this.action = action;
	}
}
