/*
 * Receives ad events for the search screen and ignores each one: the error, load, impression and
 * click callbacks have empty bodies, so a failed ad changes nothing on screen.
 */
package com.fendaren.animeimages.screens;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class SearchAdListener implements AdListener{
    final SearchActivity activity;

    SearchAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
