/*
 * A single callback that receives a tab position whenever the tabs change.
 */
package org.quatetix.library.views.tabs;

public interface OnTabChangeListener {

	void onTabChanged(int position);
}
