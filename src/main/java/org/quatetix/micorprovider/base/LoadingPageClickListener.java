/*
 * Handles taps on the failed area: the page switches back to loading first, then onRetry runs with
 * the tapped view's context.
 */
package org.quatetix.micorprovider.base;

import android.view.View;

class LoadingPageClickListener implements View.OnClickListener{
    final LoadingPage loadingPage;

    LoadingPageClickListener(LoadingPage loadingPage) {
        this.loadingPage = loadingPage;
    }

    @Override
    public void onClick(View v) {
        loadingPage.showLoading();
        loadingPage.onRetry(v.getContext());
    }
}
