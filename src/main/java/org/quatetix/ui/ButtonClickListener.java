/*
 * Forwards clicks to a ButtonCallback by view id: dialog_btn_left calls onLeftClick,
 * dialog_btn_right calls onRightClick, and any other id does nothing.
 */
package org.quatetix.ui;

import android.view.View;

import com.teldeza.amino.ViewIds;

final class ButtonClickListener implements View.OnClickListener {
	final ButtonCallback listener;
	
	ButtonClickListener(ButtonCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.dialog_btn_left) {
			listener.onLeftClick();
		} else if (v.getId() == ViewIds.dialog_btn_right) {
			listener.onRightClick();
		}
	}
}
