/*
 * A one-shot pre-draw hook that sets the button container's width to the icon's measured width and
 * then unregisters itself through the icon's observer. It returns true so the frame still draws.
 */
package org.quatetix.micorprovider.views.actionbar;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final NormalActionBar bar;
    final ViewTreeObserver observer;

    PreDrawLayoutListener(NormalActionBar bar, ViewTreeObserver observer) {
        this.bar = bar;
        this.observer = observer;
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {

            // The cast assumes the container sits directly inside a RelativeLayout.
            RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) bar.buttonLayout.
                    getLayoutParams();
            barParams.width = bar.iconView.getMeasuredWidth();
            bar.buttonLayout.setLayoutParams(barParams);
            bar.iconView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        return true;
    }
}
