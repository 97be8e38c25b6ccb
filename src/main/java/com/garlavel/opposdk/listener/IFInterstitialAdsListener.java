/*
 * Receives IFInterstitialAds events: expanded on show, collapsed on close, and failed with
 * SERVER_ERROR for any SDK failure.
 */
package com.garlavel.opposdk.listener;

import com.garlavel.opposdk.ads.AdsErrorCode;

public interface IFInterstitialAdsListener {
	public void onInterstitialClicked();
	public void onInterstitialCollapsed();
	public void onInterstitialExpanded();
	public void onInterstitialFailed(AdsErrorCode errorCode);
	public void onInterstitialLoaded();
}
