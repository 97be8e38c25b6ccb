/*
 * Drives the banner through the manager on the example host and checks its placement, visibility,
 * removal and events. It also checks the failure reported when the banner's manifest id is absent.
 */
package com.garlavel.opposdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class BannerAdsTest extends HostTest {

	/**
	 * The banner sits in a FrameLayout, so its gravity is held in FrameLayout.LayoutParams.
	 */
	private static int gravity(View banner) {
		return ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity;
	}

	/**
	 * The w480dp qualifier sets the screen width the banner is laid out against.
	 */
	@Test
	@Config(qualifiers = "w480dp")
	public void bannerShowsMovesAndGoes() {
		start();
		manager.showBannerAds();
		idle();
		View banner = bannerView();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, gravity(banner));
		assertEquals(((View) banner.getParent()).getWidth(), banner.getWidth());
		banner.performClick();

		manager.setLayout(160);
		idle();
		assertEquals(Gravity.TOP | Gravity.LEFT, gravity(banner));
		manager.setLayout(165);
		idle();
		assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, gravity(banner));

		manager.setBannerAdsVisibility(false);
		idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		manager.setBannerAdsVisibility(true);
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());

		manager.removeBannerAds();
		idle();
		assertNull(banner.getParent());
		// The whole run is expected to report only one expand, one click and one collapse for the
		// banner, after the three loads.
		assertEquals(Arrays.asList("onAdsLoaded 3568", "onAdsLoaded 3569", "onAdsLoaded 3571",
				"onAdsExpanded 3568", "onAdsClicked 3568", "onAdsCollapsed 3568"), activity.events);
	}

	@Test
	public void missingBannerIdFails() {
		// The meta-data is removed before start, so the banner wrapper reads no id when it is
		// created.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.garlavel.example").applicationInfo.metaData.remove("oppo_banner_id");
		start();
		assertEquals("onAdsFailed 3568 SERVER_ERROR", activity.events.get(0));
	}
}
