/*
 * Events a banner wrapper reports for its one banner; failures carry an AdsErrorCode, not text.
 */
package com.garlavel.opposdk.listener;

import com.garlavel.opposdk.ads.AdsErrorCode;

public interface IFBannerAdsListener {
	public void onBannerClicked();
	public void onBannerCollapsed();
	public void onBannerExpanded();
	public void onBannerFailed(AdsErrorCode errorCode);
	public void onBannerLoaded();
}
