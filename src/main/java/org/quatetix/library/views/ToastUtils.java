/*
 * Static toast helper. init stores a context and a custom layout, show builds a new Toast each
 * time after cancelling the previous one, and release cancels the current one. show does nothing
 * before init.
 */
package org.quatetix.library.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.quatetix.library.config.ToastConfig;

/**
 * Shows one toast at a time in the layout given to init; a new one replaces the one showing.
 * Durations up to 2000 ms show short, longer ones long. release drops the toast, not the setup.
 */
public class ToastUtils {

	private static Context context;
	private static int layoutRes;
	private static int textViewId;
	private static Toast toast;

	public static void init(Context context, int layoutRes, int textViewId) {
		// Keeps the application context when there is one, so the static field does not hold an
		// Activity.
		ToastUtils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		ToastUtils.layoutRes = layoutRes;
		ToastUtils.textViewId = textViewId;
	}

	public static void release() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}

	public static void show(int stringRes) {
		if (context != null) {
			show(context.getString(stringRes));
		}
	}

	public static void show(String text) {
		if (context == null) {
			return;
		}
		if (toast != null) {
			toast.cancel();
		}
		// ToastConfig's duration only picks between the two system lengths: 2000 gives short, 2001
		// gives long.
		int duration = ToastConfig.getInstance().getDuration() > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
		toast = Toast.makeText(context, text, duration);
		// A layoutRes of 0 keeps the system look. Otherwise the layout is inflated anew for each
		// toast, and its textViewId view gets the text.
		if (layoutRes != 0) {
			View view = LayoutInflater.from(context).inflate(layoutRes, null);
			((TextView) view.findViewById(textViewId)).setText(text);
			toast.setView(view);
		}
		toast.show();
	}
}
