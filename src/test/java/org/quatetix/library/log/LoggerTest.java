/*
 * Turns file logging on, logs once with a context and once with a tag plus pieces, turns it off
 * and logs again. It then reads the log file from filesDir and checks that the first two lines are
 * there and the last is not.
 */
package org.quatetix.library.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

	@Test
	public void fileLoggerAppendsLoggerLinesToFilesDirOnlyWhenEnabled() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		FileLogger.setEnabled(true);
		Logger.log(context, "init Delay = 5");
		// The pieces are joined after the tag with no separators, so this records PrintUtil: msgId
		// =7.
		Logger.print("PrintUtil", "msgId", "     =", 7, "\n");
		FileLogger.setEnabled(false);
		Logger.log("PrintUtil", "dropped");
		String text = new String(Files.readAllBytes(new File(context.getFilesDir(), FileLogger.FILE_NAME).toPath()), StandardCharsets.UTF_8);
		// A context tag is written as the context's simple class name.
		assertTrue(text, text.contains(context.getClass().getSimpleName() + ": init Delay = 5\n"));
		assertTrue(text, text.contains("PrintUtil: msgId     =7\n"));
		assertFalse(text, text.contains("dropped"));
	}
}
