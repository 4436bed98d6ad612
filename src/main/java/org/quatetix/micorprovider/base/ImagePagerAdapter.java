/*
 * Pager adapter over a prepared list of ImageViews. Each page view is its own key, and its image
 * is requested from ImageFetcher with the URL in the view's tag each time the page is
 * instantiated.
 */
package org.quatetix.micorprovider.base;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.quatetix.library.image.loader.ImageFetcher;

class ImagePagerAdapter extends PagerAdapter {
    public List<View> pages;

    public ImagePagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    /**
     * Detaches the page but keeps it in the list, so a later instantiateItem can add the same view
     * again.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView(pages.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ImageView view = (ImageView)pages.get(position);
        ((ViewPager)container).addView(view, 0);
        String url = (String)view.getTag();
        ImageFetcher.getInstance().displayImage(url, view);

        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself.
        return view == object;
    }
}
