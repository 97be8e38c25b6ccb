/*
 * Keeps one interstitial from the ad SDK alive for an activity. Construction reads the placement
 * id from manifest meta-data and starts loading, and onAdReady marks the ad loaded and may show it
 * at once. show consumes the loaded ad and displays it on the UI thread. Close or failure destroys
 * the SDK object, so the next preload builds and loads a new one. Every SDK callback is logged
 * while isDebug is set and relayed to the one IFInterstitialAdsListener, if there is one.
 */
package com.garlavel.opposdk.ads;

import android.app.Activity;
import android.util.Log;

import com.garlavel.opposdk.listener.IFInterstitialAdsListener;
import com.garlavel.opposdk.util.IFUtil;
import com.oppo.mobad.api.ad.InterstitialAd;
import com.oppo.mobad.api.listener.IInterstitialAdListener;

/**
 * Singleton wrapper around the OPPO InterstitialAd.
 */
public class IFInterstitialAds extends IFFullScreenAds implements IInterstitialAdListener {
	private static final String	TAG						= "PPInterstitialAds";
	private static final String	INTERSTITIAL_ID_KEY		= "oppo_interstitial_id";

	// oppo
	protected InterstitialAd	interstitialAdOppo;

	protected static IFInterstitialAds	mInstance		= null;
	protected IFInterstitialAdsListener	listener;
	protected boolean					isDebug;
	protected boolean					autoShow;
	/**
	 * Set true only by onAdReady and set false by show, so each load is shown at most once.
	 */
	protected boolean					isLoaded;

	/**
	 * Returns null until init has been called.
	 */
	public static IFInterstitialAds getInstance() {
		if (mInstance == null) {
			Log.i(TAG, "garlaVelLog: interstitial ads did not initialized, please call 'PPInterstitialAds.init(context)' ");
		}
		return mInstance;
	}

	/**
	 * The first activity wins; later calls are ignored until onDestroy clears mInstance.
	 */
	public static void init(Activity context) {
		if (mInstance == null) {
			mInstance = new IFInterstitialAds(context);
		}
	}

	public IFInterstitialAds(Activity context) {
		super(context);
		// Logging is on by default until setDebugMode is called.
		isDebug = true;
		autoShow = false;
		isLoaded = false;
		// The flags are set before loading starts, so a ready callback that arrives during loadAd
		// is not overwritten.
		initInterstitialAd();
	}

	/**
	 * Loading starts as soon as the ad object is created; the id comes from manifest meta-data.
	 */
	protected void initInterstitialAd() {
		String id = IFUtil.getMetaData(activity, INTERSTITIAL_ID_KEY);
		Log.i(TAG, "garlaVelLog: interstitial id =  " + id);
		interstitialAdOppo = new InterstitialAd(activity, id);
		interstitialAdOppo.setAdListener(this);
		interstitialAdOppo.loadAd();
	}

	public void setDebugMode(boolean isDebug) {
		this.isDebug = isDebug;
	}

	public void setAdsListener(IFInterstitialAdsListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean isAutoShow() {
		return autoShow;
	}

	@Override
	public void setAutoShow(boolean autoShow) {
		this.autoShow = autoShow;
	}

	@Override
	public boolean isPreloaded() {
		return isLoaded;
	}

	@Override
	public void preload() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A new ad is created and loaded only if onAdClose or onAdFailed released the
				// previous one.
				if (interstitialAdOppo == null) {
					initInterstitialAd();
				}
			}
		});
	}

	@Override
	public boolean show() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog show Interstitial Ads. loaded : " + isLoaded);
		}
		if (!isLoaded) {
			return false;
		}
		// Cleared before the post, so a second show made before the SDK displays the ad returns
		// false instead of showing it twice.
		isLoaded = false;
		isAdsShowing = true;
		// The SDK call runs on the UI thread: at once when show is already there, otherwise once
		// the posted task runs.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				interstitialAdOppo.showAd();
			}
		});
		return true;
	}

	/**
	 * Releases the SDK ad; preload then creates and loads a new one.
	 */
	protected void releaseAd() {
		if (interstitialAdOppo != null) {
			interstitialAdOppo.destroyAd();
			interstitialAdOppo = null;
		}
	}

	@Override
	public void onDestroy() {
		// Allows init to create a fresh instance afterwards.
		mInstance = null;
		releaseAd();
	}

	@Override
	public void onAdClick() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  on Interstitial Ads Clicked ");
		}
		if (listener != null) {
			listener.onInterstitialClicked();
		}
	}

	@Override
	public void onAdClose() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  on Interstitial Ads Closed ");
		}
		isAdsShowing = false;
		// Released before notifying, so a preload made from the listener finds null and builds a
		// fresh ad instead of having it destroyed right after.
		releaseAd();
		if (listener != null) {
			listener.onInterstitialCollapsed();
		}
	}

	@Override
	public void onAdFailed(String msg) {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog fail to load Interstitial Ads.  errorCode: " + msg);
		}
		// Releasing here is what lets a later preload retry the load.
		releaseAd();
		if (listener != null) {
			// Every SDK failure is reported as SERVER_ERROR; the SDK message is only logged.
			listener.onInterstitialFailed(AdsErrorCode.SERVER_ERROR);
		}
	}

	@Override
	public void onAdReady() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  Interstitial Ads is ready ");
		}
		isLoaded = true;
		if (listener != null) {
			listener.onInterstitialLoaded();
		}
		// With autoShow set, the ad is shown right after the listener hears it loaded; show
		// consumes it, so isPreloaded stays false.
		if (autoShow) {
			show();
		}
	}

	@Override
	public void onAdShow() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  Interstitial Ads is shown ");
		}
		if (listener != null) {
			listener.onInterstitialExpanded();
		}
	}
}
