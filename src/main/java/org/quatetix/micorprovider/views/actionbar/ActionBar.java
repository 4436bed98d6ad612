/*
 * Inflates a shared action bar layout into this RelativeLayout and keeps the icon, title and
 * button container it contains. Callers append text buttons or image buttons to the container,
 * then refer to them by their child index or id. setListener gives one click listener to the icon,
 * the title and whichever buttons exist at that moment, so buttons added afterwards do not get it.
 */
package org.quatetix.micorprovider.views.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.quatetix.library.util.DisplayUtils;
import org.quatetix.micorprovider.LayoutIds;
import org.quatetix.micorprovider.ViewIds;

public class ActionBar extends RelativeLayout {
    /**
     * These three fields are filled by initViews and stay null if the inflated layout lacks the
     * matching ids.
     */
    protected ImageView iconView;
    protected TextView titleView;

    protected LinearLayout buttonLayout;


    public ActionBar(Context context) {
        super(context);
        initViews();
    }

    public ActionBar(Context context, AttributeSet set) {
        super(context, set);
        initViews();
    }

    /**
     * The params set here are replaced by addIconButton, because it passes its own params to
     * addView.
     */
    private ImageView createIconView(int iconViewId, int imageResourceId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(iconViewId);
        imageView.setImageResource(imageResourceId);
        imageView.setLayoutParams(createIconParams());
        return imageView;
    }

    /**
     * Both sizes are in dp and are converted to pixels through DisplayUtils.dpToPx before use.
     */
    private LinearLayout.LayoutParams createButtonParams(int width, int height) {
        // 设置Button在LinearLayout中的属性
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(getContext(), width),
                DisplayUtils.dpToPx(getContext(), height));
        buttonParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        return buttonParams;
    }

    private void initViews() {
        // Passing this as the root attaches the inflated views directly to the bar, so the
        // findViewById calls below can find them. Inflation must therefore happen first.
        LayoutInflater.from(getContext()).inflate(LayoutIds.common_action_bar, this);
        iconView = (ImageView) findViewById(ViewIds.common_action_icon);
        titleView = (TextView) findViewById(ViewIds.common_action_title);
        buttonLayout = (LinearLayout) findViewById(ViewIds.common_action_button_layout);

    }

    private LinearLayout.LayoutParams createIconParams() {
        // The width wraps the image, and the height is fixed at 44dp.
        LinearLayout.LayoutParams iconViewParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(getContext(), 44));
        iconViewParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        return iconViewParams;
    }

    /**
     * The button gets white 14sp text and 8dp horizontal and 4dp vertical padding. It is appended
     * after the existing children, so its index for setActionVisibility is its insertion position
     * among all children.
     */
    public Button addButton(String title, int widthDp, int heightDp) {
        Button button = new Button(getContext());
        button.setText(title);
        button.setTextColor(Color.WHITE);
        button.setTextSize(14);

        int padding = DisplayUtils.dpToPx(getContext(), 4);
        int h_padding = DisplayUtils.dpToPx(getContext(), 8);
        button.setPadding(h_padding, padding, h_padding, padding);

        buttonLayout.addView(button, createButtonParams(widthDp, heightDp));
        return button;
    }

    public ImageView addIconButton(int iconViewId, int imageResId) {
        ImageView imageView = createIconView(iconViewId, imageResId);
        buttonLayout.addView(imageView, createIconParams());

        return imageView;
    }

    public void onBarShown() {

    }

    public void onBarHidden() {

    }

    /**
     * For an index outside the children, getChildAt returns null and the resulting exception is
     * swallowed, so nothing changes.
     */
    public void setActionVisibility(int index, int visibility) {
        try {
            buttonLayout.getChildAt(index).setVisibility(visibility);
        } catch (Exception e) {
        }
    }

    /**
     * The background target is looked up by id on each call instead of being cached.
     */
    public void setBarBackgroundResource(int resId) {
        View view = findViewById(ViewIds.common_bar_layout);
        view.setBackgroundResource(resId);
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    /**
     * The same listener is attached to every current child of the button container.
     */
    public void setListener(OnClickListener listener) {

        iconView.setOnClickListener(listener);
        titleView.setOnClickListener(listener);
        int childCount = buttonLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            buttonLayout.getChildAt(i).setOnClickListener(listener);
        }
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
