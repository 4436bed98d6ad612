/*
 * Opens a new UserCenterFragment on top of the given fragment through its startFragment.
 */
package org.quatetix.usercenter;

import org.quatetix.micorprovider.base.BaseFragment;
import org.quatetix.usercenter.ui.UserCenterFragment;

public class UserCenterPages {

	public static void showUserCenter(BaseFragment fragment) {
		fragment.startFragment(new UserCenterFragment());
	}
}
