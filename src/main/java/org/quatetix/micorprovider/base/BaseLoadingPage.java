package org.quatetix.micorprovider.base;

import android.content.Context;

/**
 * Loading page that sends retry taps to its owning fragment's onAttachContext.
 */
class BaseLoadingPage extends LoadingPage{
    final BaseFragment owner;

    BaseLoadingPage(BaseFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onInit(Context context) {
        owner.onAttachContext(context);
    }
}
