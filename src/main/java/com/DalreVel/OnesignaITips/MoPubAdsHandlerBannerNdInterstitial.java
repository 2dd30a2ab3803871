/*
 * Starts the MoPub SDK with the interstitial unit id, and adds a MoPub banner for the banner unit
 * to the activity's relative_adView layout, then loads it.
 */
package com.DalreVel.OnesignaITips;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubView;

/** Starts the MoPub SDK and shows its banner on a screen, named by screenName. */
public class MoPubAdsHandlerBannerNdInterstitial {
	private final Activity activity;

	public MoPubAdsHandlerBannerNdInterstitial(Activity activity, String screenName) {
		this.activity = activity;
	}

	public void handleInterstitialAds() {
		MoPub.initializeSdk(activity, new SdkConfiguration.Builder(Config.MOPUB_INTER).build(), null);
	}

	public void handleBannerAds() {
		MoPubView banner = new MoPubView(activity);
		banner.setAdUnitId(Config.MOPUB_BANNER);
		((RelativeLayout) activity.findViewById(R.id.relative_adView)).addView(banner);
		banner.loadAd();
	}
}
