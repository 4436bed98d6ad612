package com.teldeza.amino;

import android.view.View;
import android.view.ViewGroup;

class PagerDismissListener implements View.OnClickListener {

	final LaunchPager pager;
	
	PagerDismissListener(LaunchPager pager) {
		this.pager = pager;
	}
	
	@Override
	public void onClick(View v) {
		pager.setVisibility(View.GONE);
		ViewGroup parent = (ViewGroup) pager.getParent();
		parent.removeView(pager);
		
		// launchEndListener is optional. It runs only after the pager is removed.
		if (pager.launchEndListener != null) {
			pager.launchEndListener.onComplete();
		}
	}
	
	
}
