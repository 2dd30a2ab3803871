// Stand-in for Google Mobile Ads: a banner that keeps its size and the request it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	public AdRequest loaded;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * This ignores the unit id, which the real AdView keeps.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void loadAd(AdRequest request) {
		loaded = request;
	}

	public void destroy() {
		loaded = null;
	}
}
