/*
 * Robolectric tests that set the Config ad-network switch and then start ListTipsActivity. They
 * check which banners land in its ad container and which interstitial a tap on the first list row
 * shows. The ad classes used here expose public load flags and show counters, so each test reads
 * them directly.
 */
package com.DalreVel.OnesignaITips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.InterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
	/**
	 * PENGATURAN_IKLAN is a mutable static, so without this reset one test's network would leak
	 * into later tests in the same JVM.
	 */
	@After
	public void restoreSetting() {
		Config.PENGATURAN_IKLAN = "1";
	}

	/**
	 * The switch is set before setup() runs create, start and resume, where the ads are set up.
	 * MoPub.initialized is static too, so it is cleared first and the MoPub test proves its own
	 * start.
	 */
	private ActivityController<ListTipsActivity> startWith(String setting) {
		Config.PENGATURAN_IKLAN = setting;
		MoPub.initialized = false;
		return Robolectric.buildActivity(ListTipsActivity.class).setup();
	}

	/**
	 * The StartApp counter is static and never reset, so the result is the difference before and
	 * after the tap; for example 3 before and 4 after gives 1.
	 */
	private static int tap(ListTipsActivity activity) {
		int startAppShows = StartAppAd.shows;
		activity.mRecyclerView.getChildAt(0).performClick();
		return StartAppAd.shows - startAppShows;
	}

	/**
	 * Reads the activity's mInterstitialAd field by name through reflection.
	 */
	private static com.google.android.gms.ads.InterstitialAd adMob(ListTipsActivity activity) {
		return ReflectionHelpers.getField(activity, "mInterstitialAd");
	}

	/**
	 * The qualifier gives a 360dp-wide screen, so an adaptive banner width of 360 shows the banner
	 * spans the full width.
	 */
	@Test
	@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void adMobBannerSpansTheScreenAndATapShowsThenRequestsAgain() {
		ListTipsActivity activity = startWith("1").get();
		assertEquals(1, activity.adContainer.getChildCount());
		assertEquals(360, activity.adView.getAdSize().getWidth());
		assertTrue(activity.adView.loaded != null);
		// For AdMob no StartApp ad shows. A show clears the ad's request, so a non-null request
		// afterwards proves a new one was loaded after the show.
		assertEquals(0, tap(activity));
		assertEquals(1, adMob(activity).shows);
		// The request keeps keywords in insertion order, so this also checks that ADMOB_HPK1 to
		// ADMOB_HPK5 were added in that order.
		assertEquals(List.of("tips", "guide", "steps", "howto", "help"), List.copyOf(adMob(activity).loaded.getKeywords()));
	}

	@Test
	public void facebookBannerLoadsAndTapsShowElseLoad() {
		ListTipsActivity activity = startWith("2").get();
		assertTrue(((com.facebook.ads.AdView) activity.adContainer.getChildAt(1)).loaded);
		// adView exists under every setting but stays unloaded here.
		assertNull(activity.adView.loaded);
		InterstitialAd interstitial = activity.interstitialAdfb;
		// The first tap shows the loaded ad, which clears its flag. The second tap finds it
		// unloaded, so it loads instead of showing, and shows stays at 1.
		tap(activity);
		assertEquals(1, interstitial.shows);
		assertFalse(interstitial.isAdLoaded());
		tap(activity);
		assertEquals(1, interstitial.shows);
		assertTrue(interstitial.isAdLoaded());
		assertEquals(0, adMob(activity).shows);
	}

	@Test
	public void startAppShowsBannerAndRectangleAndATapShowsAnAd() {
		ListTipsActivity activity = startWith("3").get();
		assertTrue(activity.adContainer.getChildAt(1) instanceof Banner);
		assertTrue(activity.adContainer.getChildAt(2) instanceof Mrec);
		assertEquals(1, tap(activity));
	}

	@Test
	public void moPubBannerLoadsAndTheInterstitialReloadsAfterDismissalUntilDestroyed() {
		ActivityController<ListTipsActivity> controller = startWith("4");
		ListTipsActivity activity = controller.get();
		// The flag was cleared in startWith, so true means setting 4 started the SDK.
		assertTrue(MoPub.initialized);
		MoPubView banner = (MoPubView) activity.adContainer.getChildAt(0);
		assertEquals(Config.MOPUB_BANNER, banner.adUnitId);
		assertTrue(banner.loaded);
		assertNull(activity.adView.loaded);
		// The show closes at once, and the dismissal handler loads again, so the ad is ready after
		// one show.
		tap(activity);
		assertEquals(1, activity.mInterstitial.shows);
		assertTrue(activity.mInterstitial.isReady());
		controller.pause().stop().destroy();
		// Only destroy leaves the ad not ready after a reload, so false shows the activity
		// destroyed its interstitial.
		assertFalse(activity.mInterstitial.isReady());
	}

	@Test
	public void unknownSettingLoadsNoBannerAndShowsNothing() {
		// All three interstitial objects must exist even for an unknown setting, yet none is
		// shown.
		ListTipsActivity activity = startWith("0").get();
		assertEquals(1, activity.adContainer.getChildCount());
		assertNull(activity.adView.loaded);
		assertEquals(0, tap(activity));
		assertEquals(0, adMob(activity).shows);
		assertEquals(0, activity.interstitialAdfb.shows);
		assertEquals(0, activity.mInterstitial.shows);
	}
}
