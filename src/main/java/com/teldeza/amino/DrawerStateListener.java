/*
 * Drawer listener whose only action is hiding the soft keyboard when the drawer finishes opening,
 * using the fragment's window token.
 */
package com.teldeza.amino;

import android.support.v4.widget.DrawerLayout.DrawerListener;
import android.view.View;

import org.quatetix.micorprovider.util.DeviceUtils;

class DrawerStateListener implements DrawerListener {

	final MainFragment fragment;
	
	DrawerStateListener(MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// The fragment must still have a view here, since getView() supplies the window token.
		DeviceUtils.hideKeyboard(fragment.getActivity(), fragment.getView().getWindowToken());
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}

}
