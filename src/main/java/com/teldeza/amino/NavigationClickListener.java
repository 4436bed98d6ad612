/*
 * Handles clicks on the drawer's buttons by view id, closing the drawers first on every click.
 * Login-dependent targets check LoginManager: the user-center row opens login only when logged
 * out. The head icon opens login or the user center depending on state and does nothing while a
 * login runs, and the message button shows a toast instead of messages when logged out. The two
 * navigation buttons clear the back stack before switching to tab 0 or 1.
 */
package com.teldeza.amino;

import android.view.View;

import org.quatetix.account.AccountPages;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.bbs.BbsPages;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.library.views.tabs.FragmentHostTabGroup;
import org.quatetix.settings.SettingsPages;
import org.quatetix.usercenter.UserCenterPages;

class NavigationClickListener implements View.OnClickListener {

	private final NavigationDrawer drawer;
	final MainFragment fragment;
	final FragmentHostTabGroup tabGroup;

	NavigationClickListener(NavigationDrawer drawer,MainFragment fragment,FragmentHostTabGroup tabGroup) {
		this.drawer = drawer;
		this.fragment = fragment;
		this.tabGroup = tabGroup;
	}

	@Override
	public void onClick(View v) {
		fragment.drawer.closeDrawers();
		int id = v.getId();
		if (id == ViewIds.layout_user_center) {
			if (LoginManager.getInstance().getState() == LoginState.NOT_LOGIN) {
				AccountPages.showLogin(fragment);
			}
		} else if (id == ViewIds.img_user_head_icon) {
			LoginState state = LoginManager.getInstance()
					.getState();
			if (state == LoginState.NOT_LOGIN) {
				AccountPages.showLogin(fragment);
			} else if (state == LoginState.LOGINED) {
				UserCenterPages.showUserCenter(fragment);
			}
		} else if (id == ViewIds.btn_nav_active) {
			fragment.clearBackStack();
			tabGroup.setCurrentTab(0);
		} else if (id == ViewIds.btn_nav_topics) {
			fragment.clearBackStack();
			tabGroup.setCurrentTab(1);
		} else if (id == ViewIds.img_settings) {
			SettingsPages.showSettings(fragment);
		} else if (id == ViewIds.button_message) {
			if (LoginManager.getInstance().getState() == LoginState.NOT_LOGIN) {
				ToastUtils.show(StringRes.please_login);
			} else {
				BbsPages.showMessages(fragment);
			}
		} else if (id == ViewIds.more) {
			BbsPages.showMore(fragment);
		}
	}
}
