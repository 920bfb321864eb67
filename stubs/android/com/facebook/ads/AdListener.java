package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: hears an ad's events.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onLoggingImpression(Ad ad);
}
