// Stand-in for the ad service's listener (the real SDK is not rebuilt here): callbacks do nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
