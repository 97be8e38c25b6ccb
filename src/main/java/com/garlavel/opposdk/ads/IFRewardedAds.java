/*
 * Keeps one rewarded video from the ad SDK alive for an activity. Construction reads the placement
 * id from manifest meta-data and starts loading, and onAdReady marks the ad loaded and may play it
 * at once. show consumes the ad and plays it on the UI thread. Close or failure destroys the SDK
 * object so the next preload builds a new one. Every callback is logged while isDebug is set and
 * relayed to the one IFRewardedAdsListener, if there is one.
 */
package com.garlavel.opposdk.ads;

import android.app.Activity;
import android.util.Log;

import com.garlavel.opposdk.listener.IFRewardedAdsListener;
import com.garlavel.opposdk.util.IFUtil;
import com.oppo.mobad.api.ad.RewardVideoAd;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;

/**
 * Singleton wrapper around the OPPO RewardVideoAd.
 */
public class IFRewardedAds extends IFFullScreenAds implements IRewardVideoAdListener {
	private static final String	TAG						= "PPRewardedAds";
	private static final String	REWARDED_ID_KEY			= "oppo_rewarded_id";

	// oppo
	protected RewardVideoAd	rewardVideoAdOppo;

	protected static IFRewardedAds	mInstance		= null;
	protected IFRewardedAdsListener	listener;
	protected boolean				isDebug;
	protected boolean				autoShow;
	/**
	 * True from onAdReady until the next successful show; isPreloaded returns it.
	 */
	protected boolean				isLoaded;

	/**
	 * Returns null until init has been called.
	 */
	public static IFRewardedAds getInstance() {
		if (mInstance == null) {
			Log.i(TAG, "garlaVelLog: rewarded ads did not initialized, please call 'PPRewardedAds.init(context)' ");
		}
		return mInstance;
	}

	/**
	 * The first activity wins; later calls are ignored until onDestroy clears mInstance.
	 */
	public static void init(Activity context) {
		if (mInstance == null) {
			mInstance = new IFRewardedAds(context);
		}
	}

	public IFRewardedAds(Activity context) {
		super(context);
		// Logging is on by default until setDebugMode is called.
		isDebug = true;
		autoShow = false;
		isLoaded = false;
		// The flags come first so a ready callback made during loadAd keeps its true value.
		initRewardVideoAd();
	}

	/**
	 * Loading starts as soon as the ad object is created; the id comes from manifest meta-data.
	 */
	protected void initRewardVideoAd() {
		String id = IFUtil.getMetaData(activity, REWARDED_ID_KEY);
		Log.i(TAG, "garlaVelLog: rewarded id =  " + id);
		rewardVideoAdOppo = new RewardVideoAd(activity, id);
		rewardVideoAdOppo.setAdListener(this);
		rewardVideoAdOppo.loadAd();
	}

	public void setDebugMode(boolean isDebug) {
		this.isDebug = isDebug;
	}

	public void setAdsListener(IFRewardedAdsListener listener) {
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
				if (rewardVideoAdOppo == null) {
					initRewardVideoAd();
				}
			}
		});
	}

	@Override
	public boolean show() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog show Rewarded Ads. loaded : " + isLoaded);
		}
		if (!isLoaded) {
			return false;
		}
		// Consumed before the post, so a repeated show before playback returns false rather than
		// playing the same ad twice.
		isLoaded = false;
		isAdsShowing = true;
		// runOnUiThread runs the task at once on the UI thread and otherwise posts it, so playback
		// may start after show returns.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rewardVideoAdOppo.showAd();
			}
		});
		return true;
	}

	/**
	 * Releases the SDK ad; preload then creates and loads a new one.
	 */
	protected void releaseAd() {
		if (rewardVideoAdOppo != null) {
			rewardVideoAdOppo.destroyAd();
			rewardVideoAdOppo = null;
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
			Log.i(getClass().getName(), "garlaVelLog  on Rewarded Ads Clicked ");
		}
		if (listener != null) {
			listener.onRewardedClicked();
		}
	}

	@Override
	public void onAdClose() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  on Rewarded Ads Closed ");
		}
		isAdsShowing = false;
		// Released before the listener runs, so a preload made from onRewardedCollapsed sees null
		// and creates a new ad that is not then destroyed.
		releaseAd();
		if (listener != null) {
			listener.onRewardedCollapsed();
		}
	}

	@Override
	public void onAdFailed(String msg) {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog fail to load Rewarded Ads.  errorCode: " + msg);
		}
		// After the release, preload can try again with a new SDK object.
		releaseAd();
		if (listener != null) {
			// Every SDK failure is reported as SERVER_ERROR; the SDK message is only logged.
			listener.onRewardedFailed(AdsErrorCode.SERVER_ERROR);
		}
	}

	@Override
	public void onAdReady() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  Rewarded Ads is ready ");
		}
		isLoaded = true;
		if (listener != null) {
			listener.onRewardedLoaded();
		}
		// autoShow turns each successful load straight into playback, right after the loaded
		// event.
		if (autoShow) {
			show();
		}
	}

	@Override
	public void onAdShow() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  Rewarded Ads is shown ");
		}
		if (listener != null) {
			listener.onRewardedExpanded();
		}
	}

	/**
	 * Tests see this before the close event, so the reward is known by the time
	 * onRewardedCollapsed arrives.
	 */
	@Override
	public void onReward(String name, int amount, boolean verified) {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  Rewarded Ads rewarded " + name + " " + amount + " " + verified);
		}
		if (listener != null) {
			// Passed on unchanged.
			listener.onRewarded(name, amount, verified);
		}
	}
}
