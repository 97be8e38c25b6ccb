package com.oppo.mobad.api.listener;

/**
 * Stand-in for the ad SDK's interstitial ad listener (not the vendor's code).
 */
public interface IInterstitialAdListener extends IBaseAdListener {
}
