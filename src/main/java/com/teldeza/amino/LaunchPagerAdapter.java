/*
 * Pager adapter over a fixed list of ready-made views; each page's key object is the view itself.
 */
package com.teldeza.amino;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class LaunchPagerAdapter extends PagerAdapter {

	final LaunchPager pager;
	List<View> views;


	LaunchPagerAdapter(LaunchPager pager, List<View> views) {
		this.pager = pager;
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		return views != null ? views.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes every page be rebuilt when notifyDataSetChanged is called.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check works because instantiateItem returns the view itself as its key.
		return view == object;
	}

}
