/*
 * Routes game requests to the banner, interstitial and rewarded singletons and relays their events
 * back. initAdsSDK creates the three singletons and registers this object as their listener, so
 * every SDK event arrives in one of the callback methods below. Each callback reports the event
 * with its numeric AdsType code, first to the native layer when navtiveInit succeeded, then to the
 * Java IFAdsListener when one is set. The isActivated flag gates preload and show requests, so
 * deactivating ads stops new requests without unloading ads already loaded.
 */
package com.garlavel.opposdk.ads;

import android.app.Activity;

import com.garlavel.opposdk.listener.IFAdsListener;
import com.garlavel.opposdk.listener.IFBannerAdsListener;
import com.garlavel.opposdk.listener.IFInterstitialAdsListener;
import com.garlavel.opposdk.listener.IFRewardedAdsListener;

public class IFAdsManager implements IFBannerAdsListener, IFRewardedAdsListener, IFInterstitialAdsListener {
	protected static IFAdsManager	instance;
	public boolean	isFullScreenAdsShowing = false;
	/**
	 * Result of navtiveInit in the constructor; when false every callback skips the native methods
	 * and only the Java listener is told.
	 */
	public boolean	nativeEnvironmentPrepared = false;

	/**
	 * Starts true; while false, preload, show and showNative requests are ignored and the banner
	 * is forced hidden.
	 */
	private boolean isActivated = true;

	protected IFAdsListener			listener;
	
	/**
	 * Stored here and pushed to each ad singleton by setDebugMode.
	 */
	private boolean	isDebugMode = false;

	/**
	 * Each constant carries the code sent to native and listener callbacks; getTypeByValue maps a
	 * code back, e.g. 3569 gives INTERSTITIAL, and any unknown code gives null.
	 */
	public enum AdsType {
		BANNER			(3568, "Banner"),
		INTERSTITIAL	(3569, "Interstitial"),
		CROSSPROMO		(3570, "Crosspromo"),
		REWARDED		(3571, "Rewarded");

		private int		value	= 0;
		private String	name	= "";

		private AdsType(int value, String name){
			this.value = value;
			this.name = name;
		}

		public static final AdsType getTypeByValue(int value) {
			AdsType type = null;
			switch (value) {
				case 3568: type = BANNER;		break;
				case 3569: type = INTERSTITIAL;	break;
				case 3570: type = CROSSPROMO;	break;
				case 3571: type = REWARDED;		break;
				default: 																		break;
			}
			return type;
		}

		public final String getName() {
			return name;
		}

		public final int getValue() {
			return value;
		}
	}

	/**
	 * The native init runs once, here, on the first getInstance call.
	 */
	protected IFAdsManager() {
		nativeEnvironmentPrepared = navtiveInit();
	}

	/**
	 * Creates the instance on first call, which also runs navtiveInit; later calls return the same
	 * object.
	 */
	static public IFAdsManager getInstance() {
		if (instance == null) {
			instance = new IFAdsManager();
		}

		return instance;
	}

	/**
	 * For the banner, getInstance returns null until init has run, so the init calls must precede
	 * the setAdsListener calls.
	 */
	public void initAdsSDK(Activity context) {
		IFBannerAds.init(context);
		IFInterstitialAds.init(context);
		IFRewardedAds.init(context);

		IFBannerAds.getInstance().setAdsListener(this);
		IFInterstitialAds.getInstance().setAdsListener(this);
		IFRewardedAds.getInstance().setAdsListener(this);
	}

	public void setListener(IFAdsListener listener) {
		this.listener = listener;
	}

	/*
	===============================================================================================
	NATIVE
	===============================================================================================
	*/
	public native boolean navtiveInit();
	public native void onAdsClicked(int type);
	public native void onAdsCollapsed(int type);
	public native void onAdsExpanded(int type);
	public native void onAdsFailed(int type, String code);
	public native void onAdsLoaded(int type);
	public native void onAdsRewarded(String name, int amount, boolean verified);

	/*
	===============================================================================================
	PUBLIC
	===============================================================================================
	*/
	public void setAdsActive(boolean isActive) {
		isActivated = isActive;

		// Whatever the new value, the banner is hidden here; after reactivating, showBannerAds or
		// setBannerAdsVisibility(true) is needed to bring it back.
		setBannerAdsVisibility(false);
	}

	public void setDebugMode(boolean isDebug) {
		isDebugMode = isDebug;

		// Requires initAdsSDK first, since the banner getInstance returns null before init.
		IFBannerAds.getInstance().setDebugMode(isDebug);
		IFInterstitialAds.getInstance().setDebugMode(isDebug);
		IFRewardedAds.getInstance().setDebugMode(isDebug);
	}

	public void preloadAllAds() {
		// Skipped entirely while deactivated, so nothing is requested from any SDK.
		if (isActivated) {
			IFBannerAds.getInstance().preload();
			IFInterstitialAds.getInstance().preload();
			IFRewardedAds.getInstance().preload();
		}
	}

	public void showBannerAds() {
		if (isActivated) {
			IFBannerAds.getInstance().show();
		}
	}

	public void hideNative() {
		IFBannerAds.getInstance().hideNative();
	}

	public void setLayout(int layout) {
		IFBannerAds.getInstance().setLayout(layout);
	}

	/**
	 * Not gated by isActivated, so it can report true while showRewardedAds would refuse.
	 */
	public boolean isRewardAdsAvailable() {
		return IFRewardedAds.getInstance().isPreloaded();
	}

	public boolean showRewardedAds() {
		// Returns false without asking the rewarded ad when ads are deactivated.
		return isActivated ? IFRewardedAds.getInstance().show() : false;
	}

	public void showCrosspromoAds() {
	}

	public void showNative(int layout, int width, int height, int id) {
		// Forwarded only while activated; the banner's showNative only logs in debug mode.
		if (isActivated) {
			IFBannerAds.getInstance().showNative(layout, width, height, id);
		}
	}

	public void showInterstitialAds() {
		if (isActivated) {
			IFInterstitialAds.getInstance().show();
		}
	}

	/**
	 * Shows or hides the banner; always hidden while ads are deactivated.
	 */
	public void setBannerAdsVisibility(boolean visible) {
		if (!isActivated) {
			IFBannerAds.getInstance().setVisible(false);
		} else {
			IFBannerAds.getInstance().setVisible(visible);
		}
	}

	/**
	 * Not gated by isActivated, so a banner can be removed at any time.
	 */
	public void removeBannerAds() {
		IFBannerAds.getInstance().remove();
	}

	public void preload(int adsType) {
		if (isActivated) {
			// Codes match AdsType values; 3570 (CROSSPROMO) and unknown codes fall to default and
			// do nothing.
			switch (adsType) {
				case 3568: // Banner
					IFBannerAds.getInstance().preload();
					break;
				case 3569: // Interstitial
					IFInterstitialAds.getInstance().preload();
					break;
				case 3571: // Rewarded
					IFRewardedAds.getInstance().preload();
					break;
				default:
					break;
			}
		}
	}

	public void show(int adsType) {
		if (isActivated) {
			// Same mapping as preload; the boolean from the rewarded show is dropped here, so use
			// showRewardedAds to get it.
			switch (adsType) {
				case 3568: // Banner
					IFBannerAds.getInstance().show();
					break;
				case 3569: // Interstitial
					IFInterstitialAds.getInstance().show();
					break;
				case 3571: // Rewarded
					IFRewardedAds.getInstance().show();
					break;
				default:
					break;
			}
		}
	}

	/*
	===============================================================================================
	BANNER LISTENER
	===============================================================================================
	*/
	@Override
	public void onBannerClicked() {
		// Native side first, then the Java listener, both with the BANNER code 3568; the
		// interstitial and rewarded callbacks below follow the same order with their own codes.
		if (nativeEnvironmentPrepared) {
			onAdsClicked(AdsType.BANNER.getValue());
		}
		if (listener != null) {
			listener.onAdsClicked(AdsType.BANNER.getValue());
		}
	}

	@Override
	public void onBannerCollapsed() {
		if (nativeEnvironmentPrepared) {
			onAdsCollapsed(AdsType.BANNER.getValue());
		}
		if (listener != null) {
			listener.onAdsCollapsed(AdsType.BANNER.getValue());
		}
	}

	@Override
	public void onBannerExpanded() {
		if (nativeEnvironmentPrepared) {
			onAdsExpanded(AdsType.BANNER.getValue());
		}
		if (listener != null) {
			listener.onAdsExpanded(AdsType.BANNER.getValue());
		}
	}

	@Override
	public void onBannerFailed(AdsErrorCode errorCode) {
		if (nativeEnvironmentPrepared) {
			// AdsErrorCode is passed as its toString text, to native and listener alike.
			onAdsFailed(AdsType.BANNER.getValue(), errorCode.toString());
		}
		if (listener != null) {
			listener.onAdsFailed(AdsType.BANNER.getValue(), errorCode.toString());
		}
	}

	@Override
	public void onBannerLoaded() {
		if (nativeEnvironmentPrepared) {
			onAdsLoaded(AdsType.BANNER.getValue());
		}
		if (listener != null) {
			listener.onAdsLoaded(AdsType.BANNER.getValue());
		}
	}

	/*
	===============================================================================================
	INTERSTITIAL LISTENER
	===============================================================================================
	*/
	@Override
	public void onInterstitialClicked() {
		if (nativeEnvironmentPrepared) {
			onAdsClicked(AdsType.INTERSTITIAL.getValue());
		}
		if (listener != null) {
			listener.onAdsClicked(AdsType.INTERSTITIAL.getValue());
		}
	}

	@Override
	public void onInterstitialCollapsed() {
		if (nativeEnvironmentPrepared) {
			onAdsCollapsed(AdsType.INTERSTITIAL.getValue());
		}
		if (listener != null) {
			listener.onAdsCollapsed(AdsType.INTERSTITIAL.getValue());
		}
	}

	@Override
	public void onInterstitialExpanded() {
		if (nativeEnvironmentPrepared) {
			onAdsExpanded(AdsType.INTERSTITIAL.getValue());
		}
		if (listener != null) {
			listener.onAdsExpanded(AdsType.INTERSTITIAL.getValue());
		}
	}

	@Override
	public void onInterstitialFailed(AdsErrorCode errorCode) {
		if (nativeEnvironmentPrepared) {
			onAdsFailed(AdsType.INTERSTITIAL.getValue(), errorCode.toString());
		}
		if (listener != null) {
			listener.onAdsFailed(AdsType.INTERSTITIAL.getValue(), errorCode.toString());
		}
	}

	@Override
	public void onInterstitialLoaded() {
		if (nativeEnvironmentPrepared) {
			onAdsLoaded(AdsType.INTERSTITIAL.getValue());
		}
		if (listener != null) {
			listener.onAdsLoaded(AdsType.INTERSTITIAL.getValue());
		}
	}

	/*
	===============================================================================================
	REWARD LISTENER
	===============================================================================================
	*/
	@Override
	public void onRewardedClicked() {
		if (nativeEnvironmentPrepared) {
			onAdsClicked(AdsType.REWARDED.getValue());
		}
		if (listener != null) {
			listener.onAdsClicked(AdsType.REWARDED.getValue());
		}
	}

	@Override
	public void onRewardedCollapsed() {
		if (nativeEnvironmentPrepared) {
			onAdsCollapsed(AdsType.REWARDED.getValue());
		}
		if (listener != null) {
			listener.onAdsCollapsed(AdsType.REWARDED.getValue());
		}
	}

	@Override
	public void onRewardedExpanded() {
		if (nativeEnvironmentPrepared) {
			onAdsExpanded(AdsType.REWARDED.getValue());
		}
		if (listener != null) {
			listener.onAdsExpanded(AdsType.REWARDED.getValue());
		}
	}

	@Override
	public void onRewardedFailed(AdsErrorCode errorCode) {
		if (nativeEnvironmentPrepared) {
			onAdsFailed(AdsType.REWARDED.getValue(), errorCode.toString());
		}
		if (listener != null) {
			listener.onAdsFailed(AdsType.REWARDED.getValue(), errorCode.toString());
		}
	}

	@Override
	public void onRewardedLoaded() {
		if (nativeEnvironmentPrepared) {
			onAdsLoaded(AdsType.REWARDED.getValue());
		}
		if (listener != null) {
			listener.onAdsLoaded(AdsType.REWARDED.getValue());
		}
	}

	@Override
	public void onRewarded(String name, int amount, boolean verified) {
		// Name, amount and verified flag go through unchanged; no type code is attached since only
		// rewarded ads produce this event.
		if (nativeEnvironmentPrepared) {
			onAdsRewarded(name, amount, verified);
		}
		if (listener != null) {
			listener.onAdsRewarded(name, amount, verified);
		}
	}
}
