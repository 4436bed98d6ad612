/*
 * When the action completes, the activity shows its home fragment with the argument true.
 */
package com.teldeza.amino;

class MainRefreshListener implements ActionCallback {

	final MainActivity activity;
	
	MainRefreshListener(MainActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onComplete() {
		activity.showHomeFragment(true);
	}

}
