/*
 * Receives banner ad events for DetailImageActivity; all four callbacks are empty, so load errors,
 * clicks and impressions are ignored and the banner shows whatever loads.
 */
package com.fendaren.animeimages.screens;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class AdListenerAdapter implements AdListener
{
    final DetailImageActivity activity;

    AdListenerAdapter(DetailImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError error)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
