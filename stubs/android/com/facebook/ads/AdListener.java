package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: hears an ad's events; b(ad) is the loaded ad.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void a(Ad ad);

    void b(Ad ad);

    void e(Ad ad);
}
