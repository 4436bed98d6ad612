/*
 * Keeps the gallery's dot indicator and its "n / total" caption in step with the pager; only page
 * selection is handled.
 */
package org.quatetix.micorprovider.base;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.quatetix.library.views.banner.GalleryIndicator;

class GalleryPageListener implements ViewPager.OnPageChangeListener {
    final ImageGalleryFragment owner;
    final GalleryIndicator indicator;
    final TextView titleView;
    final String[] urls;

    GalleryPageListener(ImageGalleryFragment owner, GalleryIndicator indicator, TextView titleView, String[] urls) {
        this.owner = owner;
        this.indicator = indicator;
        this.titleView = titleView;
        this.urls = urls;
    }

    @Override
    public void onPageSelected(int position) {
        indicator.setSeletion(position);
        // Positions start at 0, so the caption is 1-based: selecting position 1 of 3 urls shows "2
        // / 3". Both views are updated whichever of them is visible.
        titleView.setText((1+position) + " / " + urls.length);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
