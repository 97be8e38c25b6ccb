/*
 * Failures arrive with the error code's name as text. Rewards carry the SDK's name, amount and
 * verified flag but no type.
 */
package com.garlavel.opposdk.listener;

/**
 * Implemented by the game's activity; IFAdsManager passes it every ad event with the ad type id.
 */
public interface IFAdsListener {
	public void onAdsClicked(int type);
	public void onAdsCollapsed(int type);
	public void onAdsExpanded(int type);
	public void onAdsFailed(int type, String code);
	public void onAdsLoaded(int type);
	public void onAdsRewarded(String name, int amount, boolean verified);
}
