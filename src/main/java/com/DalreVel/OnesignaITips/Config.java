package com.DalreVel.OnesignaITips;

/** Ad settings; the unit ids and keywords are placeholders. */
public class Config {
	/** The ad network: "1" AdMob, "2" Facebook, "3" StartApp, "4" MoPub. */
	public static String PENGATURAN_IKLAN = "1";

	public static final String ADMOB_BANNER = "admob-banner";
	public static final String ADMOB_INTER = "admob-inter";
	/**
	 * These five keywords are the AdMob request keywords. AdNetworksTest expects exactly these, in
	 * this order, so renaming or reordering them breaks it.
	 */
	public static final String ADMOB_HPK1 = "tips";
	public static final String ADMOB_HPK2 = "guide";
	public static final String ADMOB_HPK3 = "steps";
	public static final String ADMOB_HPK4 = "howto";
	public static final String ADMOB_HPK5 = "help";
	public static final String FAN_BANNER = "fan-banner";
	public static final String FAN_INTER = "fan-inter";
	public static final String MOPUB_BANNER = "mopub-banner";
	public static final String MOPUB_INTER = "mopub-inter";
}
