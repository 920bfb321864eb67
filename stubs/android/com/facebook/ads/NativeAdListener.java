package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: hears a native ad's events.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
