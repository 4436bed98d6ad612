/*
 * Runs the real launch path once under Robolectric with native graphics and saves what the window
 * draws. The stub server must listen on SERVER_URL's port, because Shell.start(null) keeps that
 * URL. The finally block stops the server even when launching or drawing throws.
 */
package com.teldeza.amino;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the backend stand-in on SERVER_URL's port, MainActivity launched as the
 * manifest declares it, run through the welcome screen, and a screenshot saved to
 * target/app-start.png. Not a test: surefire runs it only when asked (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppStart {

	@Test
	public void start() throws Exception {
		// Sets up native graphics on this thread first: image-loader threads doing it at once can abort the VM.
		Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
		Context app = RuntimeEnvironment.getApplication();
		StubServer server = StubServer.start(Uri.parse(app.getString(StringRes.SERVER_URL)).getPort());
		try {
			Activity activity = Shell.start(null).get();
			// 30 rounds of Shell.run, each a 20 ms sleep and 100 ms of main-looper time, give the
			// app about 3 s of its own time to get past the welcome screen.
			Shell.run(30);
			View root = activity.getWindow().getDecorView();
			int width = 540, height = 960;
			// Measuring and laying out at exactly 540 by 960 px gives the decor view the same
			// bounds as the bitmap it is drawn into.
			root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, width, height);
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File("target/app-start.png");
			try (OutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality value of 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + file.getAbsolutePath());
		} finally {
			server.stop();
		}
	}
}
