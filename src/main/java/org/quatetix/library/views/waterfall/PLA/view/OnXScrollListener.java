/*
 * Extends the PLA scroll callbacks with onXScrolling, which receives the moving header or footer
 * view.
 */
package org.quatetix.library.views.waterfall.PLA.view;

import android.view.View;

import org.quatetix.library.views.waterfall.PLA.lib.internal.ListScrollListener;

/**
 * A scroll listener that also hears each move of the header or footer.
 */
public interface OnXScrollListener extends ListScrollListener {

	void onXScrolling(View view);
}
