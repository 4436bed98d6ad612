/*
 * Dismisses a dialog once the animation it listens to ends, and skips the call when the dialog is
 * null; start and repeat events do nothing.
 */
package org.quatetix.ui;

import android.app.Dialog;
import android.view.animation.Animation;

final class DialogDismissListener implements Animation.AnimationListener {
	final Dialog dialog;

	DialogDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
