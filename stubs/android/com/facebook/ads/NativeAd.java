package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the ad network's native ad, which can't be had here: loadAd() loads a plain
 * placeholder ad and reports it to the listener later, on the main thread.
 * registerViewForInteraction shows its icon, unregisterView lets go of its views.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    /**
     * Empty here; the SDK's unregisterView unbinds the views registered for interaction.
     */
    public void unregisterView() {
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Placeholder ad";
    }

    public String getAdSocialContext() {
        return "Stand-in ad network";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Only greys the icon; the SDK also shows its image and makes clickableViews open the ad.
     */
    public void registerViewForInteraction(View view, AdIconView icon, List<View> clickableViews) {
        icon.setBackgroundColor(Color.GRAY);
    }
}
