/*
 * When run, starts the welcome fade-out; the activity's launcher is initialized once that
 * animation ends.
 */
package com.teldeza.amino;

class ShowDelayedRunnable implements Runnable {

	final MainActivity activity;
	
	ShowDelayedRunnable(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		MainActivity.startWelcomeFadeOut(activity, new AnimationEndListener(this));
	}
	
}
