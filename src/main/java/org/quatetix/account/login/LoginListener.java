/*
 * Observer told by LoginManager every time the login state is set.
 */
package org.quatetix.account.login;

public interface LoginListener {
	void onLoginStateChanged(LoginState state);
}
