/*
 * Receives a click on one of two dialog buttons; ButtonClickListener calls onLeftClick or
 * onRightClick by the clicked view's id.
 */
package org.quatetix.ui;

public interface ButtonCallback {
	public void onLeftClick();
	public void onRightClick();
}
