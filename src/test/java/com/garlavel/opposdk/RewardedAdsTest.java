/*
 * Checks a rewarded cycle through the manager, including the active switch, and that showing
 * before the load reports false.
 */
package com.garlavel.opposdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class RewardedAdsTest extends HostTest {

	@Test
	public void rewardedShowsRewardsAndLoadsAgain() {
		start();
		activity.events.clear();
		assertTrue(manager.isRewardAdsAvailable());
		assertTrue(manager.showRewardedAds());
		Dialog ad = ShadowDialog.getLatestDialog();
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		ad.dismiss();
		idle();
		// The close released the ad, so nothing is available until preload and idle load another.
		assertFalse(manager.isRewardAdsAvailable());
		assertFalse(manager.showRewardedAds());

		manager.preload(3571);
		idle();
		manager.setAdsActive(false);
		// Inactive ads refuse the show without consuming the loaded ad, so it succeeds once ads
		// are active again.
		assertFalse(manager.showRewardedAds());
		manager.setAdsActive(true);
		assertTrue(manager.showRewardedAds());
		assertEquals(Arrays.asList("onAdsExpanded 3571", "onAdsClicked 3571", "onAdsRewarded 41003 1 true",
				"onAdsCollapsed 3571", "onAdsLoaded 3571", "onAdsExpanded 3571"), activity.events);
	}

	@Test
	public void showBeforeLoadedReturnsFalse() {
		create();
		assertFalse(manager.isRewardAdsAvailable());
		assertFalse(manager.showRewardedAds());
		idle();
		// The early refusal left nothing pending; after idle the load has arrived and the show
		// succeeds.
		assertTrue(manager.showRewardedAds());
	}
}
