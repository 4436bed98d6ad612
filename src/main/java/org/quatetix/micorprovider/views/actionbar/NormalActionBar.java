/*
 * Reads the title and mode from XML attributes, applies the shared ActionBarStyle, and chooses the
 * icon according to the mode. It then installs an ActionClickListener on the icon, the title and
 * the existing buttons. A later call to setup stores the fragment the listener needs. If the
 * button container has not been measured yet, setup also registers a pre-draw hook that makes the
 * container as wide as the icon.
 */
package org.quatetix.micorprovider.views.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import org.quatetix.micorprovider.ResourceIds;
import org.quatetix.micorprovider.StringIds;
import org.quatetix.micorprovider.base.BaseFragment;

public class NormalActionBar extends ActionBar {

    /**
     * The mode stays NONE unless the XML supplies one.
     */
    private ActionBarMode mode = ActionBarMode.NONE;
    /**
     * This field is package-visible so ActionClickListener can read it, and it stays null until
     * setup runs.
     */
    BaseFragment fragment;

    public NormalActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        // The TypedArray must be recycled only after all reads are done, which happens below.
        TypedArray arr = context.obtainStyledAttributes(attributeSet, ResourceIds.ActionBar);
        String defaultTitle = context.getString(StringIds.app_name);
        // When no title attribute is given, the app name is used as the title.
        setTitle(arr.hasValue(ResourceIds.ActionBar_actionBarTitle) ? arr.getString(ResourceIds.ActionBar_actionBarTitle) : defaultTitle);

        if (arr.hasValue(ResourceIds.ActionBar_actionBarMode)) {
            // The default 3 maps to NONE, and unknown codes also fall back to NONE. For example, a
            // value of 2 gives SECONDARY.
            mode = ActionBarMode.fromValue(arr.getInteger(ResourceIds.ActionBar_actionBarMode, 3));
        }

        arr.recycle();
        ActionBarStyle style = ActionBarStyleManager.getInstance().getStyle();
        if (style != null) {
            if (style.barBackgroundRes != 0) {
                setBarBackgroundResource(style.barBackgroundRes);
            }
            if (style.titleColor != 0) {
                titleView.setTextColor(style.titleColor);
            }
        }

        switch (mode) {
            case MAIN:
                if (style != null && style.iconRes != 0) {
                    iconView.setImageResource(style.iconRes);
                }
                break;
            // SECONDARY has no break, so it runs into NONE and sets the same secondary icon again.
            // Only MAIN uses iconRes.
            case SECONDARY:

                if (style != null && style.secondaryIconRes != 0) {
                    iconView.setImageResource(style.secondaryIconRes);
                }
            case NONE:
                if (style != null && style.secondaryIconRes != 0) {
                    iconView.setImageResource(style.secondaryIconRes);
                }
                break;
        }

        // Only the buttons present now get the listener.
        setListener(createClickListener());
    }

    private View.OnClickListener createClickListener() {
        return new ActionClickListener(this);
    }

    /**
     * An id that is not found in the bar is ignored.
     */
    public void setActionEnabled(boolean enabled, int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            setActionEnabled(enabled, view);
        }
    }

    public void setActionEnabled(boolean enabled, View view) {
        view.setEnabled(enabled);
    }

    public void setup(BaseFragment fragment) {
        this.fragment = fragment;
        // Before the first layout pass the measured width is 0, so the hook is registered. If the
        // bar has already been measured, no resizing happens.
        if (buttonLayout.getMeasuredWidth() <= 0) {
            ViewTreeObserver treeObserver = iconView.getViewTreeObserver();
            treeObserver.addOnPreDrawListener(new PreDrawLayoutListener(this, treeObserver));
        }
    }

}
