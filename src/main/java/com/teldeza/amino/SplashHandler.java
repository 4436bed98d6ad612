/*
 * Any message delivered to this handler clears MainActivity.exitPending, whatever the message
 * holds.
 */
package com.teldeza.amino;

import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		MainActivity.exitPending = false;
	}
	
}
