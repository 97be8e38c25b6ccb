/*
 * Owns one banner ad from the ad SDK and places its view inside the activity content view. init
 * creates the singleton, whose constructor reads the banner id from manifest meta-data under
 * BANNER_ID_KEY, creates the BannerAd, registers itself as its listener and starts loading.
 * IBannerAdListener callbacks are translated into IFBannerAdsListener events; when the SDK reports
 * the ad closed, the BannerAd is destroyed and preload rebuilds it. View changes are posted to the
 * UI thread, and adView is refreshed from the BannerAd before each show.
 */
package com.garlavel.opposdk.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garlavel.opposdk.listener.IFBannerAdsListener;
import com.garlavel.opposdk.util.IFUtil;
import com.oppo.mobad.api.ad.BannerAd;
import com.oppo.mobad.api.listener.IBannerAdListener;

public class IFBannerAds implements IBannerAdListener {
	/**
	 * Position codes 160 to 168 accepted by setLayout, three rows of three positions.
	 */
	public static final class LAYOUT_TYPE {
		public static final int kLayoutTopLeft = 160;
		public static final int kLayoutTopCenter = 161;
		public static final int kLayoutTopRight = 162;
		public static final int kLayoutCenterLeft = 163;
		public static final int kLayoutCenter = 164;
		public static final int kLayoutCenterRight = 165;
		public static final int kLayoutBottomLeft = 166;
		public static final int kLayoutBottomCenter = 167;
		public static final int kLayoutBottomRight = 168;
	}

	private static final String	TAG							= "PPBannerAds";

	// oppo
	protected BannerAd bannerAdOppo;

	/**
	 * Set only by init and cleared by onDestroy, so init after onDestroy creates a fresh banner.
	 */
	protected static IFBannerAds	mInstance					= null;
	protected Activity				context;
	protected ViewGroup				adViewContainer;
	protected FrameLayout.LayoutParams	bannerAdViewLayoutParams;
	protected IFBannerAdsListener	listener;
	protected boolean				isDebug;
	protected View adView			= null;
	protected boolean				autoShow;
	protected boolean				isLoaded;
	
	/**
	 * Returns null, after logging, until init has run, so init must come first.
	 */
	public static IFBannerAds getInstance() {
		if (mInstance == null) {
			Log.i(TAG, "garlaVelLog: banner ads did not initialized, please call 'PPBannerAds.init(context)' ");
		}
		return mInstance;
	}

	public static void init(Activity context) {
		if (mInstance == null) {
			mInstance = new IFBannerAds(context);
		}
	}

	public IFBannerAds(Activity context) {
		super();
		this.context = context;
		isDebug = true;
		autoShow = false;
		isLoaded = false;
		// Banners are added to the android.R.id.content view, a FrameLayout, hence the
		// FrameLayout.LayoutParams in setLayout.
		adViewContainer = context.findViewById(android.R.id.content);
		initBannerView();
	}

	protected void initBannerView() {
		String id = IFUtil.getMetaData(context, BANNER_ID_KEY);
		Log.i(TAG, "garlaVelLog: banner int banner id =  " + id);
		bannerAdOppo = new BannerAd(context, id);
		bannerAdOppo.setAdListener(this);
		bannerAdOppo.loadAd();
	}

	public void setVisible(final boolean visible) {
		if (adView != null) {
			if (isDebug) {
				Log.i(getClass().getName(),
						"garlaVelLog set Banner Ads visible \"visibiliy\" : " + visible);
			}

			context.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Checked again on the UI thread because adView may have changed between
					// posting and running.
					if (adView != null) {
						if (visible) {
							adView.setVisibility(View.VISIBLE);
						} else {
							// INVISIBLE keeps the banner's space in the layout, unlike GONE.
							adView.setVisibility(View.INVISIBLE);
						}
					}
				}
			});

		}
	}

	public void setDebugMode(boolean isDebug) {
		this.isDebug = isDebug;
	}

	public void setAutoShow(boolean autoShow) {
		this.autoShow = autoShow;
	}

	public void setAdsListener(IFBannerAdsListener listener) {
		this.listener = listener;
	}

	public void setLayout(int layoutType) {

		// Created lazily with full width, content height and bottom gravity; an unknown layoutType
		// leaves the existing gravity unchanged, e.g. 200 on a fresh object keeps BOTTOM.
		if (bannerAdViewLayoutParams == null) {
			bannerAdViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		}
		switch (layoutType) {
			case LAYOUT_TYPE.kLayoutTopLeft:
				bannerAdViewLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
				break;
			case LAYOUT_TYPE.kLayoutTopCenter:
				bannerAdViewLayoutParams.gravity = Gravity.TOP | Gravity.CENTER;
				break;
			case LAYOUT_TYPE.kLayoutTopRight:
				bannerAdViewLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
				break;
			case LAYOUT_TYPE.kLayoutCenterLeft:
				bannerAdViewLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
				break;
			case LAYOUT_TYPE.kLayoutCenter:
				bannerAdViewLayoutParams.gravity = Gravity.CENTER;
				break;
			case LAYOUT_TYPE.kLayoutCenterRight:
				bannerAdViewLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
				break;
			case LAYOUT_TYPE.kLayoutBottomLeft:
				bannerAdViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
				break;
			case LAYOUT_TYPE.kLayoutBottomCenter:
				bannerAdViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
				break;
			case LAYOUT_TYPE.kLayoutBottomRight:
				bannerAdViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
				break;
			default:
				break;
		}

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adView != null) {
					adView.setLayoutParams(bannerAdViewLayoutParams);
				}
			}
		});
	}


	public void preload() {
		isLoaded = false;
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Rebuilds the BannerAd after onAdClose released it; initBannerView also calls
				// loadAd, so onAdReady later sets isLoaded again.
				if (bannerAdOppo == null) {
					initBannerView();
				} 
				if (bannerAdOppo != null) {
					adView = bannerAdOppo.getAdView();
				}
			}
		});

	}

	public void show() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog show Banner Ads. adview is  " + adView);
		}
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (bannerAdOppo != null) {
					// Fresh view from the BannerAd each time, so a view cached by preload is
					// replaced.
					adView = bannerAdOppo.getAdView();
				} 
				if (adView != null) {
					// addView throws IllegalStateException for a view that still has a parent, so
					// any earlier parent is detached first.
					if (adView.getParent() != null) {
						((ViewGroup) adView.getParent()).removeView(adView);

					}
					// Already on the UI thread, runOnUiThread runs setLayout's runnable at once,
					// so the params are set before addView uses them; this resets the position to
					// bottom center, overriding an earlier setLayout.
					setLayout(LAYOUT_TYPE.kLayoutBottomCenter);
					adViewContainer.addView(adView);
					Log.i(this.getClass().getName(), "garlaVelLog show Banner-->");
				}

			}
		});
	}
	
	public void remove() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog remove Banner Ads.");
		}
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adView != null && adView.getParent() != null) {
					adViewContainer.removeView(adView);
				}
			}
		});

		// Collapsed is reported right away, before the posted removal runs and even when no banner
		// was attached.
		if (listener != null) {
			listener.onBannerCollapsed();
		}

	}
	
	public void hideNative() {
	}
	
	public void showNative(int layout, int width, int height, int id) {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog show Native Banner Ads.");
		}
	}

	private static final String BANNER_ID_KEY = "oppo_banner_id";

	@Override
	public void onAdClick() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  on Banner Ads Clicked ");
		}
		if (listener != null) {
			listener.onBannerClicked();
		}
	}

	@Override
	public void onAdClose() {
		// Releasing and nulling the BannerAd here makes the next preload build and load a new one.
		if (bannerAdOppo != null) {
			bannerAdOppo.destroyAd();
			bannerAdOppo = null;
		}
	}

	@Override
	public void onAdFailed(String msg) {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog fail to load Banner Ads.  errorCode: " + msg);
		}
		if (listener != null) {
			// The SDK message is only logged; the listener always receives SERVER_ERROR.
			listener.onBannerFailed(AdsErrorCode.SERVER_ERROR);
		}

	}

	@Override
	public void onAdReady() {
		if (isDebug) {
			Log.i(getClass().getName(), "garlaVelLog  Banner Ads is ready ");
		}
		isLoaded = true;
		if (listener != null) {
			listener.onBannerLoaded();
		}
	}

	@Override
	public void onAdShow() {
		if (listener != null) {
			// The SDK's show event is reported upward as an expand.
			listener.onBannerExpanded();
		}
	}
	
	public void onDestroy() {
		// remove runs first so the collapse event reaches the listener before the fields are
		// cleared.
		remove();
		context = null;
		adViewContainer = null;
		bannerAdViewLayoutParams = null;
        mInstance = null;
        adView = null;
		// the ad may already have been released in onAdClose
		if (bannerAdOppo != null) {
			bannerAdOppo.destroyAd();
		}
	}

}
