/*
 * Sends clicks on a list fragment's empty view to its onEmptyClick.
 */
package org.quatetix.micorprovider.base;

import android.view.View;

class ListClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    ListClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEmptyClick(v);
    }
}
