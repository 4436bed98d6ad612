/*
 * Keeps the drawer in step with login changes: every change refreshes the header. A completed
 * login clears the back stack, selects tab 1 and loads push messages if a push client id exists,
 * and any other state resets the badge to 0.
 */
package com.teldeza.amino;

import org.quatetix.account.login.LoginListener;
import org.quatetix.account.login.LoginState;
import org.quatetix.library.views.tabs.FragmentHostTabGroup;
import org.quatetix.push.data.PushRepository;

class LoginStateListener implements LoginListener {
		private final NavigationDrawer drawer;
		final MainFragment fragment;
		final FragmentHostTabGroup tabGroup;

		LoginStateListener(final NavigationDrawer drawer,
				MainFragment fragment, FragmentHostTabGroup tabGroup) {
			this.drawer = drawer;
			this.fragment = fragment;
			this.tabGroup = tabGroup;
		}

		@Override
		public void onLoginStateChanged(LoginState state) {
			drawer.refreshUserState();
			if (state == LoginState.LOGINED) {
				fragment.clearBackStack();
				tabGroup.setCurrentTab(1);
				if (PushRepository.getInstance().getClientId() != null) {
					NavigationDrawer.requestPushMessages(drawer, drawer.getContext());
				}
			} else {
				drawer.setMessageCount(0);
			}
			// The user-center row is clickable in the LOGINED and NOT_LOGIN states, and not while
			// a login is in progress.
			drawer.userCenterLayout.setClickable(state == LoginState.LOGINED
					|| state == LoginState.NOT_LOGIN);
		}
	}
