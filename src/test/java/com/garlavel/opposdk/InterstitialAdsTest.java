/*
 * Checks one interstitial cycle through the manager, and that a show made before loading does
 * nothing.
 */
package com.garlavel.opposdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class InterstitialAdsTest extends HostTest {

	@Test
	public void interstitialShowsClicksClosesAndLoadsAgain() {
		start();
		// Drops the load events from start.
		activity.events.clear();
		manager.showInterstitialAds();
		Dialog ad = ShadowDialog.getLatestDialog();
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		ad.dismiss();
		idle();
		// The ad was released on close, so this show does nothing; preload and idle bring a fresh
		// load.
		manager.showInterstitialAds();
		manager.preload(3569);
		idle();
		manager.showInterstitialAds();
		assertEquals(Arrays.asList("onAdsExpanded 3569", "onAdsClicked 3569", "onAdsCollapsed 3569",
				"onAdsLoaded 3569", "onAdsExpanded 3569"), activity.events);
	}

	@Test
	public void showBeforeLoadedShowsNothing() {
		create();
		manager.showInterstitialAds();
		idle();
		// No dialog appears even after the load arrives, because the early show is not retried.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(Arrays.asList("onAdsLoaded 3568", "onAdsLoaded 3569", "onAdsLoaded 3571"), activity.events);
	}
}
