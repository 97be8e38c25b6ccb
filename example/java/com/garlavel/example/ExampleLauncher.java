/*
 * Builds ExampleActivity through its full create, start and resume lifecycle under Robolectric,
 * then drains the main looper so queued ad callbacks have run before start returns. Tests reuse
 * start, and run only launches it.
 */
package com.garlavel.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the example host under Robolectric, as Android would, and prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

	public static ExampleActivity start() {
		ShadowLog.stream = System.out;
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void run() {
		start();
	}
}
