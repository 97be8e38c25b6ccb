/*
 * Base of the host tests. start or create fills activity and manager, and idle runs posted SDK
 * callbacks and UI-thread tasks. The helpers inspect the captured logs and the banner view.
 */
package com.garlavel.opposdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garlavel.example.ExampleActivity;
import com.garlavel.example.ExampleLauncher;
import com.garlavel.opposdk.ads.IFAdsManager;
import com.garlavel.opposdk.ads.IFBannerAds;
import com.garlavel.opposdk.ads.IFInterstitialAds;
import com.garlavel.opposdk.ads.IFRewardedAds;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Tests run on the example host; the wrappers are singletons, so each test ends by destroying
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
	protected ExampleActivity	activity;
	protected IFAdsManager		manager;

	protected void start() {
		// Full lifecycle with the looper drained, so every ad has already loaded.
		activity = ExampleLauncher.start();
		manager = IFAdsManager.getInstance();
	}

	/**
	 * Creates the host without letting the main looper run, so no ad has loaded yet.
	 */
	protected void create() {
		activity = Robolectric.buildActivity(ExampleActivity.class).create().get();
		manager = IFAdsManager.getInstance();
	}

	@After
	public void destroyAds() {
		// Skipped when the test never built the host. Ads are turned back on first, in case the
		// test turned them off.
		if (manager != null) {
			manager.setAdsActive(true);
			IFBannerAds.getInstance().onDestroy();
			IFInterstitialAds.getInstance().onDestroy();
			IFRewardedAds.getInstance().onDestroy();
		}
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * True when any captured log message contains part as a substring; tests clear ShadowLog first
	 * when earlier lines must not count.
	 */
	protected static boolean logged(String part) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(part)) {
				return true;
			}
		}
		return false;
	}

	protected View bannerView() {
		// Relies on the banner being the last view added to the content frame.
		ViewGroup content = activity.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1);
	}
}
