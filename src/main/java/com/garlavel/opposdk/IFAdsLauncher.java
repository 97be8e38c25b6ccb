/*
 * Starts the ad stack for a host activity and watches its lifecycle through broadcasts. initialize
 * registers a shared static receiver for ACTION_FILTER and reads the app id from manifest
 * meta-data under APP_ID_KEY. It initializes MobAdManager with that id, then has IFAdsManager
 * create the per-format ad singletons, attach the activity as listener and preload every format.
 * The receiver dispatches on the life_circle extra of each broadcast; most branches only log, and
 * onStart also clears isInitLaunch. finalizei unregisters that same receiver.
 */
package com.garlavel.opposdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.garlavel.opposdk.ads.IFAdsManager;
import com.garlavel.opposdk.listener.IFAdsListener;
import com.garlavel.opposdk.util.IFUtil;
import com.oppo.mobad.api.MobAdManager;

public class IFAdsLauncher {
	/**
	 * Action the receiver is registered for; senders must use this exact string and put one of the
	 * LIFE_ values in the life_circle extra.
	 */
	public static final String	ACTION_FILTER			= "com.garlaVel.broadcast.life_cricle";
	public static final String	LIFE_PAUSE				= "onPause";
	public static final String	LIFE_RESUME				= "onResume";
	public static final String	LIFE_START				= "onStart";
	public static final String	LIFE_STOP				= "onStop";
	public static final String	LIFE_DESTROY			= "onDestroy";
	public static final String	LIFE_ON_BACK_PRESSED	= "onBackPressed";
	public static final String	LIFE_ON_ACTIVIT_RESULT	= "onActivityResult";

	// sdk
	public static final String APP_ID_KEY			= "oppo_app_id";

	/**
	 * True until the first onStart broadcast arrives; static, so it is shared by every launcher
	 * and by the static receiver.
	 */
	private static boolean	isInitLaunch	= true;
	private static boolean isDebug = false;
	private Activity	context			= null;

	/**
	 * One receiver object for the whole process, so the instance registered in initialize is the
	 * same one finalizei unregisters.
	 */
	private static BroadcastReceiver lifeCircleReceiver	= new BroadcastReceiver() {
															@Override
															public void onReceive(Context context, Intent intent) {
																final String cmd = intent.getStringExtra("life_circle");
																if (cmd.equals(LIFE_RESUME)) {
																	if (!isInitLaunch) {
																	}
																	Log.i(getClass()
																					.getName(),
																					"garlaVelLog QiXun lifeCircleReceiver receive onResume.");
																} else if (cmd
																				.equals(LIFE_PAUSE)) {
																	Log.i(getClass()
																					.getName(),
																					"garlaVelLog QiXun lifeCircleReceiver receive onPause.");
																} else if (cmd
																				.equals(LIFE_START)) {
																	// Only the first onStart changes state; later ones
																	// just log.
																	if (isInitLaunch) {
																		isInitLaunch = false;
																	}
																	Log.i(getClass()
																					.getName(),
																					"garlaVelLog QiXun lifeCircleReceiver receive onStart.");
																} else if (cmd
																				.equals(LIFE_STOP)) {
																	Log.i(getClass()
																					.getName(),
																					"garlaVelLog QiXun lifeCircleReceiver receive onStop.");
																} else if (cmd
																				.equals(LIFE_DESTROY)) {
																	Log.i(getClass()
																					.getName(),
																					"garlaVelLog QiXun lifeCircleReceiver receive onDestroy.");
																} else if (cmd
																				.equals(LIFE_ON_BACK_PRESSED)) {
																	Log.i(getClass()
																					.getName(),
																					"garlaVelLog QiXun lifeCircleReceiver on back pressed");
																} else if (cmd
																				.equals(LIFE_ON_ACTIVIT_RESULT)) {
																	Log.i(getClass()
																					.getName(),
																					"garlaVelLog QiXun lifeCircleReceiver on Activity Result");
																	// getIntExtra returns -100000 when the broadcast
																	// carries no such extra.
																	int requestCode = intent.getIntExtra("requestCode", -100000);
																	int resultCode = intent.getIntExtra("resultCode", -100000);
																	final Intent data = intent.getParcelableExtra("data");
																}
															}
														};

	public IFAdsLauncher(Activity activity) {
		context = activity;
	}

	public static void initialize(Activity context) {
		context.registerReceiver(lifeCircleReceiver, new IntentFilter(ACTION_FILTER));
		
		String appId = IFUtil.getMetaData(context, APP_ID_KEY);
		Log.i("IFLibsLauncher", "garlaVelLog IFLibsLauncher initialize appId = " + appId);
		MobAdManager.getInstance().init(context, appId);
		Log.i("IFLibsLauncher", "garlaVelLog IFLibsLauncher initialize success ");

		// Must run before preloadAllAds, since IFBannerAds.getInstance() returns null until
		// initAdsSDK has called IFBannerAds.init.
		IFAdsManager.getInstance().initAdsSDK(context);
		// The activity passed in must implement IFAdsListener, otherwise this cast throws
		// ClassCastException after the SDKs were already initialized.
		IFAdsManager.getInstance().setListener((IFAdsListener)context);
		IFAdsManager.getInstance().preloadAllAds();

		new IFAdsLauncher(context);
	}
	
	/**
	 * Unregisters the static receiver from the activity this launcher was built with; that must be
	 * the activity given to initialize, or Android throws IllegalArgumentException.
	 */
	public void finalizei() {
		context.unregisterReceiver(lifeCircleReceiver);
	}
}
