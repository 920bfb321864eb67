package com.fendaren.animeimages.ads;

import android.content.Context;

import com.fendaren.animeimages.analytics.Analytics;
import com.fendaren.animeimages.util.Crypto;
import com.fendaren.animeimages.util.NetworkUtil;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.bc;
import com.facebook.ads.k;
import com.facebook.ads.m;
import com.facebook.ads.n;

public class AdManager {

    private static final String TAG = "com.fendaren.animeimages.c.a";
    private static AdManager instance;
    private boolean enabled = false;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public bc createBannerAd(Context context, NativeAdListener listener) {
        if (NetworkUtil.isConnected(context)) {
            bc bannerView = new bc(context, Crypto.decrypt("", ""));
            bannerView.a(listener);
            bannerView.i();

            return bannerView;
        }

        return null;
    }

    public void initAnalytics(Context context) {
        k.a("a14a1fe6-c7f6-49bf-95db-b16bd8a63420");
        String cKey = Crypto.decrypt("", "");

        Analytics.register(context, "default", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "run_app", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTION_SHARE", "fb", cKey, 2, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTION_SET_WALLPAPER", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTIVITY_ALBUM", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTIVITY_SEARCH", "fb", cKey, 1, 1, 0, 0, 0, 0);
    }

    public n createInterstitialAd(Context context) {
        if (NetworkUtil.isConnected(context)) {
            return new n(context, Crypto.decrypt("", ""), m.c);
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
