/*
 * Checks that BaseTask runs doInBackground off the main looper, on a thread named by start's first
 * argument. Progress and the finish callback then arrive on the main looper, with the result on
 * success and the exception message on failure. awaitEvents pumps the main looper until the
 * expected number of events is recorded.
 */
package org.quatetix.library.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseTaskTest {

	/**
	 * The list is synchronized because the background thread and the main looper both append to
	 * it.
	 */
	final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	static boolean onMain() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	class RecordingTask extends BaseTask {
		@Override
		public Object doInBackground(Object... params) {
			events.add("background " + Thread.currentThread().getName() + " " + onMain());
			// Progress is published before the throw, so the failing run still records its
			// progress event.
			publishProgress(params[0]);
			if ("fail".equals(params[0])) {
				throw new IllegalStateException("boom");
			}
			return "done";
		}

		@Override
		public void onProgressUpdate(Object... values) {
			events.add("progress " + values[0] + " " + onMain());
		}

		@Override
		public void onFinished(Object data, String error) {
			events.add("finished " + data + " " + error + " " + onMain());
		}
	}

	/**
	 * Gives up quietly after about 5 s, and the list comparison that follows shows what is
	 * missing.
	 */
	void awaitEvents(int count) throws InterruptedException {
		for (int i = 0; i < 500 && events.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void callbacksRunOnMainThreadWithResultOrError() throws Exception {
		new RecordingTask().start("InitDataTask", "ok");
		awaitEvents(3);
		assertEquals(Arrays.asList("background InitDataTask false", "progress ok true", "finished done null true"), events);

		events.clear();
		new RecordingTask().start("failing", "fail");
		awaitEvents(3);
		// On failure, data is null and error is the exception's message, boom.
		assertEquals(Arrays.asList("background failing false", "progress fail true", "finished null boom true"), events);
	}
}
