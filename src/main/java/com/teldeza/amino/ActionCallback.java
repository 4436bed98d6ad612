/*
 * Declares a single no-argument callback fired when some action finishes.
 */
package com.teldeza.amino;

interface ActionCallback {

	public void onComplete();
	
}
