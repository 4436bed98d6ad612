/*
 * Gatekeeper for the post-topic page that checks LoginManager's state before opening it.
 */
package org.quatetix.bbs;

import org.quatetix.account.AccountPages;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.bbs.ui.post.PostTopicFragment;
import org.quatetix.micorprovider.base.BaseFragment;

public class PageNavigator {

	/**
	 * Opens the post-topic page. When needLogin is set and no user is logged in, the login page
	 * opens instead.
	 */
	public static void open(BaseFragment fragment, boolean needLogin) {
		// LOGIN_ING counts as not logged in, so while a login is still in flight the login page
		// opens too.
		if (needLogin && LoginManager.getInstance().getState() != LoginState.LOGINED) {
			AccountPages.showLogin(fragment);
		} else {
			fragment.startFragment(new PostTopicFragment());
		}
	}
}
