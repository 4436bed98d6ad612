/*
 * Converts dp to pixels, rounding positive values to the nearest whole: 3 dp at density 1.5 is
 * 4.5, and adding 0.5 truncates to 5.
 */
package org.quatetix.library.util;

import android.content.Context;

public final class DisplayUtils {

	private DisplayUtils() {
	}

	public static int dpToPx(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
