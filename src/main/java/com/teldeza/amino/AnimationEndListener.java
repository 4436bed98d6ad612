/*
 * Animation listener that reaches the activity through its ShowDelayedRunnable and calls
 * initLauncher once the animation ends; start and repeat events are ignored.
 */
package com.teldeza.amino;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

	final ShowDelayedRunnable parent;
	
	AnimationEndListener(ShowDelayedRunnable parent) {
		this.parent = parent;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		parent.activity.initLauncher();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
