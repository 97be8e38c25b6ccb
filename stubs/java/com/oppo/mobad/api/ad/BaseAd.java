package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IBaseAdListener;

/**
 * Stand-in for the ad SDK (not the vendor's code) and no ad service: what its ads share. An ad
 * is ready once MobAdManager has an app id and the ad a position id; it shows a plain placeholder.
 */
public abstract class BaseAd<L extends IBaseAdListener> {
    protected final Activity activity;
    protected final String posId;
    protected L listener;
    protected boolean ready;

    protected BaseAd(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /**
     * Reports onAdReady, or onAdFailed naming the missing id, from the main looper.
     */
    public void loadAd() {
        final String appId = MobAdManager.getInstance().getAppId();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (appId == null || appId.isEmpty()) {
                    listener.onAdFailed("no app id was given to MobAdManager.init");
                } else if (posId == null || posId.isEmpty()) {
                    listener.onAdFailed("no position id was given to the ad");
                } else {
                    ready = true;
                    listener.onAdReady();
                }
            }
        });
    }

    /**
     * Releases the ad: it reports nothing more.
     */
    public void destroyAd() {
        listener = null;
        ready = false;
    }

    /**
     * One solid view with the word; a click on it reports onAdClick.
     */
    protected TextView placeholder(String word, int colour) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colour);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
        return view;
    }

    /**
     * Once ready, shows the placeholder full screen and reports onAdShow; closing it (back, or
     * dismiss) calls onClosed.
     */
    protected void showFullScreen(String word, int colour) {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(word, colour));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onClosed();
            }
        });
        dialog.show();
        listener.onAdShow();
    }

    protected void onClosed() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
