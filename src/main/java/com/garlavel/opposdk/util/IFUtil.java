/*
 * Reads values from the app's manifest meta-data; the ad wrappers take their SDK placement ids
 * from it. Any lookup failure is logged and turned into null rather than thrown, so callers must
 * expect null.
 */
package com.garlavel.opposdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class IFUtil {
	/**
	 * The value under key in the application's manifest meta-data, as text, or null when absent.
	 * A value that looks like a number is stored as one, so it is read as an Object.
	 */
	public static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo	info	= context.getPackageManager().getApplicationInfo(
												context.getPackageName(), PackageManager.GET_META_DATA);
			// A manifest with no meta-data leaves metaData null, which also gives null.
			Object			value	= info.metaData != null ? info.metaData.get(key) : null;
			return value != null ? value.toString() : null;
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("IFUtil", "garlaVelLog IFUtil getMetaData no package info for " + key);
			return null;
		}
	}
}
