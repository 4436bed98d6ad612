/*
 * Refreshes the drawer's login header whenever the user-center service reports changed user info,
 * reading the state again from LoginManager.
 */
package com.teldeza.amino;

import android.content.Context;

import org.quatetix.account.model.User;
import org.quatetix.usercenter.service.UserInfoListener;

class UserCenterListener implements UserInfoListener {
		private final NavigationDrawer drawer;

		UserCenterListener(final NavigationDrawer drawer) {
			this.drawer = drawer;
		}

		@Override
		public void onUserInfoChanged(Context context, User user) {
			drawer.refreshUserState();
		}

	}
