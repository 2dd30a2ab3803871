// Stand-in for the MoPub SDK: every load fills the ad, a shown ad is closed at once, and a destroyed one loads no more.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
	private InterstitialAdListener listener;
	private boolean ready;
	private boolean destroyed;
	public int shows;

	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);
		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
		void onInterstitialShown(MoPubInterstitial interstitial);
		void onInterstitialClicked(MoPubInterstitial interstitial);
		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	public MoPubInterstitial(Activity activity, String adUnitId) {
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		if (!destroyed) {
			ready = true;
			listener.onInterstitialLoaded(this);
		}
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (ready) {
			ready = false;
			shows++;
			listener.onInterstitialShown(this);
			// The ad closes at once, while a real one stays up until the user closes it.
			listener.onInterstitialDismissed(this);
		}
	}

	public void destroy() {
		destroyed = true;
		ready = false;
	}
}
