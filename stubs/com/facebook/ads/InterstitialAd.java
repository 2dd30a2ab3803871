// Stand-in for Facebook Audience Network: every load fills the ad, and a show uses it up.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;
	public int shows;

	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd() {
		// The ad fills at once here, while the real SDK loads asynchronously.
		loaded = true;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			shows++;
		}
	}

	public void destroy() {
		loaded = false;
	}
}
