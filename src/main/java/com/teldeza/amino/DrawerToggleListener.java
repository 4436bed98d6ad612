/*
 * Click handler that closes the navigation drawer if it is open and opens it otherwise, using the
 * fragment's drawer fields.
 */
package com.teldeza.amino;

import android.view.View;

class DrawerToggleListener implements View.OnClickListener {

	final MainFragment fragment;
	
	DrawerToggleListener(MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (fragment.drawer.isDrawerOpen(fragment.navigationDrawer)) {
			fragment.drawer.closeDrawer(fragment.navigationDrawer);
		} else {
			fragment.drawer.openDrawer(fragment.navigationDrawer);
		}
	}

}
