package org.quatetix.micorprovider.base;

import android.content.Context;

/**
 * Loading page that sends retry taps to its owning fragment's onRetry.
 */
class BaseLoadingPage extends LoadingPage{
    final BaseFragment owner;

    BaseLoadingPage(BaseFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onRetry(Context context) {
        owner.onRetry(context);
    }
}
