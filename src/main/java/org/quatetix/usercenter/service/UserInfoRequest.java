/*
 * Request with no body fields: only the action and the shared RequestParams arguments are set.
 */
package org.quatetix.usercenter.service;

import org.quatetix.micorprovider.api.RequestParams;

/**
 * The signed-in user's details (2003).
 */
class UserInfoRequest extends RequestParams {

	UserInfoRequest() {
		super((short) 1002, (byte) 0);
		this.action = 2003;
	}
}
