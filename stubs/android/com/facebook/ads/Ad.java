package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK, which can't be had here: an ad, native or banner.
 */
public interface Ad {
}
