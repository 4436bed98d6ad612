/*
 * Tracks the launch pager's scroll state and current page, and fires launchEndListener when the
 * user drags on the last page and the pager comes to rest there.
 */
package com.teldeza.amino;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

class LaunchPagerPageListener implements OnPageChangeListener {

	final LaunchPager pager;
	
	LaunchPagerPageListener(LaunchPager pager) {
		this.pager = pager;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		pager.scrollState = state;
		if (pager.launched && pager.scrollState == ViewPager.SCROLL_STATE_IDLE && pager.currentPage == pager.pageCount - 1) {
			if (pager.launchEndListener != null) {
				pager.launchEndListener.onComplete();
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Example with pageCount 3: a callback at position 2 during a drag sets launched; a
		// callback at any other position, or while settling, clears it.
		if (position == pager.pageCount - 1 && pager.scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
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
