// Stand-in for the MoPub SDK: the listener type that the SDK start takes.
package com.mopub.common;

/**
 * This has no methods, unlike the real interface.
 */
public interface SdkInitializationListener {
}
