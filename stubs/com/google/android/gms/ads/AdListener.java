/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. The ad service is not
 * rebuilt: the interstitial never fills, so no listener method is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
