/*
 * Entry point other pages use to push a new SettingsFragment through the given fragment's
 * startFragment.
 */
package org.quatetix.settings;

import org.quatetix.micorprovider.base.BaseFragment;

public class SettingsPages {

	public static void showSettings(BaseFragment fragment) {
		fragment.startFragment(new SettingsFragment());
	}
}
