/*
 * Entry point other parts use to push the login page on top of a given fragment.
 */
package org.quatetix.account;

import org.quatetix.account.ui.LoginFragment;
import org.quatetix.micorprovider.base.BaseFragment;

public class AccountPages {

	public static void showLogin(BaseFragment fragment) {
		fragment.startFragment(new LoginFragment());
	}
}
