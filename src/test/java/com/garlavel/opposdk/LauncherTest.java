/*
 * Checks the launcher and manager on the full host: loading at start, lifecycle broadcasts, the
 * active switch, debug logging and dispatch by type id. It also checks that the native layer sees
 * each event before the activity.
 */
package com.garlavel.opposdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garlavel.opposdk.ads.IFAdsManager.AdsType;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

public class LauncherTest extends HostTest {

	@Test
	public void startLoadsEveryAd() {
		start();
		assertEquals(Arrays.asList("onAdsLoaded 3568", "onAdsLoaded 3569", "onAdsLoaded 3571"), activity.events);
	}

	@Test
	public void lifecycleBroadcastsAreLoggedUntilFinalized() {
		start();
		// A pause broadcast on the launcher's action; idle delivers it.
		Intent pause = new Intent(IFAdsLauncher.ACTION_FILTER).putExtra("life_circle", IFAdsLauncher.LIFE_PAUSE);
		activity.sendBroadcast(pause);
		idle();
		assertTrue(logged("lifeCircleReceiver receive onPause."));

		new IFAdsLauncher(activity).finalizei();
		ShadowLog.clear();
		activity.sendBroadcast(pause);
		idle();
		assertFalse(logged("lifeCircleReceiver receive onPause."));
	}

	@Test
	public void inactiveAdsHideAndShowNothing() {
		start();
		manager.showBannerAds();
		idle();
		View banner = bannerView();
		manager.setAdsActive(false);
		idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());

		activity.events.clear();
		manager.showInterstitialAds();
		// While ads are inactive, showRewardedAds reports false, and even an explicit visibility
		// request leaves the banner hidden.
		assertFalse(manager.showRewardedAds());
		manager.setBannerAdsVisibility(true);
		idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertTrue(activity.events.isEmpty());

		manager.setAdsActive(true);
		// The blocked show did not consume the interstitial, so it expands now without a new load.
		manager.showInterstitialAds();
		idle();
		assertEquals(Arrays.asList("onAdsExpanded 3569"), activity.events);
	}

	@Test
	public void debugModeSwitchesWrapperLogging() {
		start();
		manager.setDebugMode(false);
		// Cleared after switching, so only lines logged while debug is off are checked.
		ShadowLog.clear();
		manager.removeBannerAds();
		manager.showInterstitialAds();
		assertFalse(logged("garlaVelLog remove Banner Ads."));
		assertFalse(logged("garlaVelLog show Interstitial Ads."));

		manager.setDebugMode(true);
		manager.removeBannerAds();
		assertTrue(logged("garlaVelLog remove Banner Ads."));
	}

	@Test
	public void preloadAndShowByTypeId() {
		assertEquals(AdsType.CROSSPROMO, AdsType.getTypeByValue(3570));
		assertEquals(AdsType.REWARDED, AdsType.getTypeByValue(3571));
		assertNull(AdsType.getTypeByValue(3572));

		start();
		activity.events.clear();
		manager.preload(3570);
		// 3570 maps to CROSSPROMO, yet neither preload nor show reports anything for it; show(1)
		// also reports nothing.
		manager.show(3570);
		manager.show(1);
		idle();
		assertTrue(activity.events.isEmpty());

		manager.show(3568);
		manager.show(3569);
		manager.show(3571);
		// Only the latest dialog, the rewarded one, is dismissed. It rewards and then collapses,
		// while the interstitial is never dismissed and reports no collapse.
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		manager.preload(3571);
		idle();
		assertEquals(Arrays.asList("onAdsExpanded 3568", "onAdsExpanded 3569", "onAdsExpanded 3571",
				"onAdsRewarded 41003 1 true", "onAdsCollapsed 3571", "onAdsLoaded 3571"), activity.events);
	}

	@Test
	public void nativeLayerHearsEachEventFirst() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The native layer's lines and the activity's lines both go to System.out, so capturing it
		// records their order.
		System.setOut(new PrintStream(out, true));
		try {
			start();
			manager.showRewardedAds();
			ShadowDialog.getLatestDialog().dismiss();
			idle();
		} finally {
			System.setOut(console);
			// ExampleLauncher.start pointed ShadowLog at the capture stream, so that stream is
			// restored as well.
			ShadowLog.stream = console;
		}
		assertTrue(manager.nativeEnvironmentPrepared);
		String text = out.toString();
		for (String event : new String[] {"onAdsLoaded 3568", "onAdsExpanded 3571", "onAdsRewarded 41003 1 true", "onAdsCollapsed 3571"}) {
			int nativeLine = text.indexOf("native " + event);
			// The native line must exist and come before the activity's line; the event string
			// labels any failure.
			assertTrue(event, nativeLine >= 0 && nativeLine < text.indexOf("activity " + event));
		}
	}
}
