/*
 * Request parameters for the login and logout actions. The constructor takes the action code, and
 * account and password go out as JSON fields.
 */
package org.quatetix.account.login;

import org.quatetix.library.json.JsonField;
import org.quatetix.micorprovider.api.RequestParams;

/**
 * Login (2001, account and password) and logout (2002, the session alone).
 */
class LoginRequest extends RequestParams {
	static final int ACTION_LOGIN = 2001;
	static final int ACTION_LOGOUT = 2002;

	@JsonField(name = "account")
	public String account;

	@JsonField(name = "password")
	public String password;

	LoginRequest(int action) {
		super((short) 1002, (byte) 0);
		this.action = action;
	}
}
