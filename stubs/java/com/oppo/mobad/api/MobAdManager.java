package com.oppo.mobad.api;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point (not the vendor's code): it keeps the app id that init
 * was given, which the stand-in ads need to load.
 */
public class MobAdManager {
    private static MobAdManager instance;
    private String appId;

    public static MobAdManager getInstance() {
        if (instance == null) {
            instance = new MobAdManager();
        }
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
