package org.quatetix.micorprovider.views.actionbar;

import android.view.View;

import org.quatetix.micorprovider.ViewIds;

/**
 * Clicks do nothing until setup() supplies a fragment. Only the icon has an action, which pops the
 * back stack.
 */
class ActionClickListener implements View.OnClickListener {
    final NormalActionBar bar;

    ActionClickListener(NormalActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        if (bar.fragment != null) {
            if (view.getId() == ViewIds.common_action_icon) {
                bar.fragment.popBackStack();
            }
        }
    }
}
