/*
 * ViewPager for the first-launch welcome screens. setup inflates three pages, hands them to a
 * LaunchPagerAdapter, sizes the optional indicator to the page count and installs
 * LaunchPagerPageListener; only the last page is clickable, through PagerDismissListener. The
 * listener from setOnLaunchEndListener is kept in a package-visible field, and setVisibility keeps
 * the indicator's visibility in step with the pager.
 */
package com.teldeza.amino;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.quatetix.library.views.banner.GalleryIndicator;

public class LaunchPager extends ViewPager{


	ActionCallback launchEndListener;
	GalleryIndicator pagerIndicator;
    int scrollState=0;
	int pageCount = 0;
	int currentPage =0;
	boolean launched = false;
	public LaunchPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void setOnLaunchEndListener(ActionCallback listener){
		launchEndListener = listener;
	}
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if(pagerIndicator!=null){
			pagerIndicator.setVisibility(visibility);
		}
	}

	public void setup(GalleryIndicator indicator) {
		pagerIndicator = indicator;
		List<View> pages = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		pages.add(inflater.inflate(LayoutIds.welcome1, null));
		pages.add(inflater.inflate(LayoutIds.welcome2, null));
		View last = inflater.inflate(LayoutIds.welcome3, null);
		pages.add(last);
		// pageCount is 3 after setup and 0 before it.
		pageCount = pages.size();

		last.setOnClickListener(new PagerDismissListener(this));
		if (pagerIndicator != null) {
			pagerIndicator.setCount(pages.size());
		}

		setAdapter(new LaunchPagerAdapter(this,pages));

		setOnPageChangeListener(new LaunchPagerPageListener(this));

	}

}
