// Stand-in for the MoPub SDK: a banner that keeps its unit and whether it was loaded.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

public class MoPubView extends View {
	public String adUnitId;
	public boolean loaded;

	public MoPubView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd() {
		loaded = true;
	}
}
