/*
 * Abstract base for full-screen ad formats: it holds the activity, a static isAdsShowing flag
 * shared by all subclasses, and the preload, show and auto-show contract they implement.
 */
package com.garlavel.opposdk.ads;

import android.app.Activity;

public abstract class IFFullScreenAds {
	protected static boolean	isAdsShowing;
	protected Activity			activity;

	public abstract boolean isAutoShow();
	public abstract boolean isPreloaded();
	public abstract boolean show();
	public abstract void onDestroy();
	public abstract void preload();
	public abstract void setAutoShow(boolean autoShow);

	protected IFFullScreenAds(Activity context) {
		this.activity = context;
	}
}
