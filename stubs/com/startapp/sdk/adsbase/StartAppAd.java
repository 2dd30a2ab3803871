// Stand-in for the StartApp SDK: counts the interstitials shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
	public static int shows;

	public static void showAd(Context context) {
		shows++;
	}
}
