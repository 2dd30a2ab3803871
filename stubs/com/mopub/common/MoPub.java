// Stand-in for the MoPub SDK: remembers that the SDK was started.
package com.mopub.common;

import android.content.Context;

public class MoPub {
	public static boolean initialized;

	public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
		// The listener is never called, unlike the real SDK.
		initialized = true;
	}
}
