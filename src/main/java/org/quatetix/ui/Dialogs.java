/*
 * Builds two kinds of dialogs from inflated layouts. createTwoButtonDialog fills in the title, the
 * content and any non-empty button labels. It wires both buttons to one ButtonClickListener so the
 * caller's ButtonCallback learns which button was pressed, and it returns the dialog unshown.
 * showLevelUpDialog shows a dialog that cannot be cancelled and plays an animation on its view;
 * DialogDismissListener dismisses the dialog when that animation ends.
 */
package org.quatetix.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.teldeza.amino.AnimRes;
import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.StyleRes;
import com.teldeza.amino.ViewIds;

public class Dialogs {
	
	public static Dialog createTwoButtonDialog(Context context,String title,String content,String left_btn_str,String right_btn_str,ButtonCallback buttonCallback) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with a null parent, so the root's layout attributes get no params from a
		// container; the MATCH_PARENT by WRAP_CONTENT params are set on the view explicitly below.
		final View dialog_view = inflater.inflate(LayoutIds.dialog_2_btn, null);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		TextView dialog_tv_title = (TextView) dialog_view.findViewById(ViewIds.dialog_tv_titler);
		TextView dialog_tv_content = (TextView) dialog_view.findViewById(ViewIds.dialog_tv_content);
		Button dialog_btn_left = (Button) dialog_view.findViewById(ViewIds.dialog_btn_left);
		Button dialog_btn_right= (Button) dialog_view.findViewById(ViewIds.dialog_btn_right);
		ButtonClickListener clickListener = new ButtonClickListener(buttonCallback);
		dialog_btn_left.setOnClickListener(clickListener);
		dialog_btn_right.setOnClickListener(clickListener);
		
		dialog_view.setLayoutParams(lp);
		// A null or empty label leaves the button with the text the layout gives it; title and
		// content, by contrast, are always overwritten.
		if (!TextUtils.isEmpty(left_btn_str)) {
			dialog_btn_left.setText(left_btn_str);
		}
		if (!TextUtils.isEmpty(right_btn_str)) {
			dialog_btn_right.setText(right_btn_str);
		}
		dialog_tv_title.setText(title);
		dialog_tv_content.setText(content);

		Dialog dialog = new Dialog(context, StyleRes.Dialog_nomal);
		dialog.setContentView(dialog_view);
		// The dialog is returned without being shown, so the caller must call show(); back or a
		// touch outside cancels it.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}
	
	
	public static void showLevelUpDialog(Context context) {
		final Dialog dialog = new Dialog(context, StyleRes.Dialog_transparent);
		LayoutInflater inflate=LayoutInflater.from(context);
		final View view=inflate.inflate(LayoutIds.dialog_level_up, null);
		Animation animation = AnimationUtils.loadAnimation(context, AnimRes.user_level_up);
		// The listener dismisses this dialog when the animation ends. That is how the dialog
		// closes, since cancelling by back or an outside touch is turned off below.
		animation.setAnimationListener(new DialogDismissListener(dialog));
		dialog.setContentView(view);
		view.startAnimation(animation);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}
