/*
 * Receives IFRewardedAds events; onRewarded gets the SDK's reward name, amount and verified flag,
 * before the collapse on close.
 */
package com.garlavel.opposdk.listener;

import com.garlavel.opposdk.ads.AdsErrorCode;

public interface IFRewardedAdsListener {
	public void onRewardedClicked();
	public void onRewardedCollapsed();
	public void onRewardedExpanded();
	public void onRewardedFailed(AdsErrorCode errorCode);
	public void onRewardedLoaded();
	public void onRewarded(String name, int amount, boolean verified);
}
