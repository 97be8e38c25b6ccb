/*
 * A sample game activity for running the ads library. onCreate loads the native library and only
 * then initializes the launcher with itself, so ad events can come back to it. Every IFAdsListener
 * callback goes through event, which prints the line with an "activity " prefix and appends it to
 * events, the record the tests compare.
 */
package com.garlavel.example;

import android.app.Activity;
import android.os.Bundle;

import com.garlavel.opposdk.IFAdsLauncher;
import com.garlavel.opposdk.listener.IFAdsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The example host: a game's activity that loads its native library, starts the ads and prints
 * and keeps each ad event it gets.
 */
public class ExampleActivity extends Activity implements IFAdsListener {
	/**
	 * Kept in arrival order; tests clear it and compare it against expected lists.
	 */
	public final List<String>	events	= new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A game loads its engine's library before it starts the ads.
		System.loadLibrary("ifadsnative");
		IFAdsLauncher.initialize(this);
	}

	private void event(String line) {
		System.out.println("activity " + line);
		events.add(line);
	}

	@Override
	public void onAdsClicked(int type) {
		event("onAdsClicked " + type);
	}

	@Override
	public void onAdsCollapsed(int type) {
		event("onAdsCollapsed " + type);
	}

	@Override
	public void onAdsExpanded(int type) {
		event("onAdsExpanded " + type);
	}

	@Override
	public void onAdsFailed(int type, String code) {
		event("onAdsFailed " + type + " " + code);
	}

	@Override
	public void onAdsLoaded(int type) {
		event("onAdsLoaded " + type);
	}

	@Override
	public void onAdsRewarded(String name, int amount, boolean verified) {
		event("onAdsRewarded " + name + " " + amount + " " + verified);
	}
}
