package com.oppo.mobad.api.ad;

import android.app.Activity;

import com.oppo.mobad.api.listener.IInterstitialAdListener;

/**
 * Stand-in for the ad SDK's interstitial (not the vendor's code): once ready, showAd shows a
 * full-screen purple placeholder with the word "Ad".
 */
public class InterstitialAd extends BaseAd<IInterstitialAdListener> {

    public InterstitialAd(Activity activity, String posId) {
        super(activity, posId);
    }

    public void showAd() {
        showFullScreen("Ad", 0xFF6A1B9A);
    }
}
