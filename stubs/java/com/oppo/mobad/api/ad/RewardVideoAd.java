package com.oppo.mobad.api.ad;

import android.app.Activity;

import com.oppo.mobad.api.listener.IRewardVideoAdListener;

/**
 * Stand-in for the ad SDK's rewarded video (not the vendor's code): once ready, showAd shows a
 * full-screen green placeholder with the word "Video"; closing it rewards one unit named after
 * the position id, verified, before onAdClose.
 */
public class RewardVideoAd extends BaseAd<IRewardVideoAdListener> {

    public RewardVideoAd(Activity activity, String posId) {
        super(activity, posId);
    }

    public void showAd() {
        showFullScreen("Video", 0xFF2E7D32);
    }

    @Override
    protected void onClosed() {
        if (listener != null) {
            listener.onReward(posId, 1, true);
        }
        super.onClosed();
    }
}
