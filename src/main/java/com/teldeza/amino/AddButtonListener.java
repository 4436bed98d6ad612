/*
 * Click handler for the add button that calls PageNavigator.open with the owning fragment and
 * true.
 */
package com.teldeza.amino;

import android.view.View;

import org.quatetix.bbs.PageNavigator;

class AddButtonListener implements View.OnClickListener {

	final MainFragment fragment;
	
	AddButtonListener(MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		PageNavigator.open(fragment,true);
	}

}
