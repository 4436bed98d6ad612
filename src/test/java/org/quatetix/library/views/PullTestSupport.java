/*
 * Helpers for pull tests: drag feeds a down, move and up touch gesture straight into the list, and
 * settle lets scroll-back animation run and applies the resulting scroll.
 */
package org.quatetix.library.views;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/** Drags a list by touch events and lets its scroll-back settle. */
public final class PullTestSupport {

	public static void drag(View list, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		// Five moves 10 ms apart split the distance evenly, so going from 100 to 400 the moves
		// land at 160, 220, 280, 340 and 400.
		for (int i = 1; i <= 5; i++) {
			list.onTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 5, 0));
		}
		list.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, toY, 0));
		settle(list);
	}

	public static void settle(View list) {
		// Advances the main looper by 500 ms so timed scroll-back work completes. computeScroll
		// then applies the scroller's position, and any work it posts is run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		list.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
