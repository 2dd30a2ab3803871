// Stand-in for the MoPub SDK: why an ad failed to load.
package com.mopub.mobileads;

public enum MoPubErrorCode {
	/**
	 * Only one code exists here, of the real SDK's many.
	 */
	NO_FILL
}
