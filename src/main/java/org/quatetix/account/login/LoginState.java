/*
 * The states LoginManager moves between: idle, request in flight, signed in.
 */
package org.quatetix.account.login;

public enum LoginState {
	NOT_LOGIN, LOGIN_ING, LOGINED
}
