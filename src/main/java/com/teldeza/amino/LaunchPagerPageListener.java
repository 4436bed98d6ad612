package com.teldeza.amino;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class LaunchPagerPageListener implements OnPageChangeListener {

	final LaunchPager pager;
	
	LaunchPagerPageListener(LaunchPager pager) {
		this.pager = pager;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		// lastPosition stores the scroll state here, not a page index. ViewPager uses 0 for idle
		// and 1 for dragging.
		pager.lastPosition = state;
		if (pager.launched && pager.lastPosition == 0 && pager.currentPage == pager.pageCount - 1) {
			if (pager.loadEndListener != null) {
				pager.loadEndListener.onComplete();
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// launched is true only while the user drags on the last page. Completion fires when that
		// drag settles to idle.
		if (position == pager.pageCount - 1 && pager.lastPosition == 1) {
			pager.launched = true;
		} else {
			pager.launched = false;
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (pager.pagerIndicator != null) {
			pager.pagerIndicator.setSeletion(position);
		}
		pager.currentPage = position;
	}

}
