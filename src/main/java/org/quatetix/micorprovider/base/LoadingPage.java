/*
 * Inflates one loading layout into this frame and switches between its loading area and its failed
 * area. showLoading shows the loading area and clears the message, and the showFailed variants
 * show the failed area with a message. Taps on the failed area go through
 * LoadingPageClickListener, and subclasses react in onRetry.
 */
package org.quatetix.micorprovider.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.quatetix.micorprovider.LayoutIds;
import org.quatetix.micorprovider.ViewIds;

/**
 * Overlay that shows either a loading view or a failed view. Tapping the failed view switches back
 * to loading and then calls onRetry.
 */
public class LoadingPage extends FrameLayout {
    private ViewGroup loadingLayout;
    private ViewGroup failedLayout;
    private TextView failedMessage;

    public LoadingPage(Context context) {
        super(context);
        init(context);
    }

    public LoadingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout must contain the loading, failed and message ids, which are looked up once here.
     */
    private void init(Context context) {
        View layout = LayoutInflater.from(context).inflate(LayoutIds.common_loading_layout, null);
        addView(layout);

        loadingLayout = (ViewGroup) layout.findViewById(ViewIds.loading_layout);
        failedLayout = (ViewGroup) layout.findViewById(ViewIds.failed_layout);
        failedMessage = (TextView) layout.findViewById(ViewIds.failed_message_text);
        failedLayout.setOnClickListener(new LoadingPageClickListener(this));
    }

    public void showLoading() {
        this.setVisibility(View.VISIBLE);
        // The failed area is GONE here, while showFailed makes the loading area INVISIBLE, which
        // still takes up its layout space.
        failedLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        failedMessage.setText("");
    }

    public void showFailed(int messageId) {
        this.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        failedLayout.setVisibility(View.VISIBLE);
        // Resolves a string resource id; an id that is not found makes getString throw.
        failedMessage.setText(getContext().getString(messageId));
    }

    /**
     * Does nothing here; BaseLoadingPage overrides it to call its fragment.
     */
    protected void onRetry(Context context) {

    }

    public void showFailed(String message) {
        this.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        failedLayout.setVisibility(View.VISIBLE);
        // A null message keeps the previous text, which showLoading resets to empty.
        if (message != null) {
            failedMessage.setText(message);
        }
    }
}
