// Stand-in for Google Mobile Ads: every load fills the ad, and a show uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public AdRequest loaded;
	public int shows;

	public InterstitialAd(Context context) {
	}

	/**
	 * This ignores the unit id, which the real ad keeps.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = request;
	}

	public boolean isLoaded() {
		return loaded != null;
	}

	public void show() {
		if (loaded != null) {
			loaded = null;
			shows++;
		}
	}
}
