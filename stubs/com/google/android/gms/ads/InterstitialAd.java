// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt): it has nothing to show, so
// show() reports the ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener mAdListener;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	public void show() {
		if (this.mAdListener != null) {
			this.mAdListener.onAdClosed();
		}
	}
}
