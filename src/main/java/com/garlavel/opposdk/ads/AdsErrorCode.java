/*
 * The only failure code; both full-screen wrappers report every SDK failure with it.
 */
package com.garlavel.opposdk.ads;

/**
 * What the wrappers report to their listeners when the SDK fails; its name is what the native
 * layer and IFAdsListener receive.
 */
public enum AdsErrorCode {
	SERVER_ERROR
}
