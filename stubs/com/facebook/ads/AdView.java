// Stand-in for Facebook Audience Network: a banner that every load fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public boolean loaded;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	/**
	 * The ad is always filled here, unlike the real SDK, which loads over the network and may
	 * fail.
	 */
	public void loadAd() {
		loaded = true;
	}

	public void destroy() {
		loaded = false;
	}
}
