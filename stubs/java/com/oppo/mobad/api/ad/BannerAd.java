package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.oppo.mobad.api.listener.IBannerAdListener;

/**
 * Stand-in for the ad SDK's banner (not the vendor's code): once ready, a 320 by 50 blue bar with
 * the word "Ad" that reports onAdShow when it is attached to a window.
 */
public class BannerAd extends BaseAd<IBannerAdListener> {
    private View adView;

    public BannerAd(Activity activity, String posId) {
        super(activity, posId);
    }

    public View getAdView() {
        if (ready && adView == null) {
            TextView view = placeholder("Ad", 0xFF1565C0);
            float density = activity.getResources().getDisplayMetrics().density;
            view.setMinWidth((int) (320 * density));
            view.setMinHeight((int) (50 * density));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            adView = view;
        }
        return adView;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        adView = null;
    }
}
