package com.oppo.mobad.api.listener;

/**
 * Stand-in for the ad SDK (not the vendor's code): the callbacks that every stand-in ad reports.
 */
public interface IBaseAdListener {
    void onAdClick();

    void onAdClose();

    void onAdFailed(String msg);

    void onAdReady();

    void onAdShow();
}
