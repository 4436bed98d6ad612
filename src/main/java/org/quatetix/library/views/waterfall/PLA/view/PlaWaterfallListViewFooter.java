/*
 * Inflates its layout into itself and keeps the content, progress bar and hint views. setState
 * switches between the hint and the progress bar, while setBottomMargin, hide and show change the
 * content's layout params.
 */
package org.quatetix.library.views.waterfall.PLA.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.quatetix.library.Id;
import org.quatetix.library.Layout;
import org.quatetix.library.Strings;

/**
 * Load-more footer; pulling up grows its content's bottom margin. States: 0 normal, 1 ready to
 * load, 2 loading.
 */
public class PlaWaterfallListViewFooter extends LinearLayout {

	private final View content;
	private final View progressBar;
	private final TextView hint;

	public PlaWaterfallListViewFooter(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(Layout.xlistview_footer, this);
		content = findViewById(Id.xlistview_footer_content);
		progressBar = findViewById(Id.xlistview_footer_progressbar);
		hint = (TextView) findViewById(Id.xlistview_footer_hint_textview);
	}

	public void setState(int state) {
		// Only state 2 shows the progress bar and hides the hint. State 1 shows the ready text,
		// and any other value shows the normal hint.
		progressBar.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
		hint.setVisibility(state == 2 ? View.INVISIBLE : View.VISIBLE);
		hint.setText(state == 1 ? Strings.xlistview_footer_hint_ready : Strings.xlistview_footer_hint_normal);
	}

	public void setBottomMargin(int height) {
		// A negative height is ignored and the last margin stays in place, so the margin never
		// goes below zero.
		if (height < 0) {
			return;
		}
		// The content must sit inside a LinearLayout in the inflated layout, or this cast throws.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) content.getLayoutParams();
		lp.bottomMargin = height;
		content.setLayoutParams(lp);
	}

	public int getBottomMargin() {
		return ((LinearLayout.LayoutParams) content.getLayoutParams()).bottomMargin;
	}

	public void hide() {
		// Height 0 takes away the footer's space while the footer view stays in the list; show
		// returns the height to WRAP_CONTENT.
		setContentHeight(0);
	}

	public void show() {
		setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private void setContentHeight(int height) {
		ViewGroup.LayoutParams lp = content.getLayoutParams();
		lp.height = height;
		content.setLayoutParams(lp);
	}
}
