// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt): an ad with an ad unit id takes two
// seconds to load, with nothing in it; show() does nothing unless one is loaded, and then reports the ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener mAdListener;
	private String mAdUnitId;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		if (this.mAdUnitId == null) {
			throw new IllegalStateException("The ad unit id must be set before loadAd");
		}
		// Always loads and never calls onAdLoaded, unlike the service.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				InterstitialAd.this.mLoaded = true;
			}
		}, 2000);
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		if (!this.mLoaded) {
			return;
		}
		this.mLoaded = false;
		if (this.mAdListener != null) {
			this.mAdListener.onAdClosed();
		}
	}
}
