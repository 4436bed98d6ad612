/*
 * Runnable that closes the fragment's navigation drawer; MainFragment posts it 1000 ms after
 * opening the drawer.
 */
package com.teldeza.amino;

class OpenDrawerRunnable implements Runnable {

	final MainFragment fragment;
	
	OpenDrawerRunnable(MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		fragment.drawer.closeDrawer(fragment.navigationDrawer);
	}
	
}
