package com.fendaren.animeimages.ads;

import android.content.Context;

import com.fendaren.animeimages.analytics.Analytics;
import com.fendaren.animeimages.util.Crypto;
import com.fendaren.animeimages.util.NetworkUtil;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;

public class AdManager {

    private static final String TAG = "AdManager";
    private static AdManager instance;
    private boolean enabled = false;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public NativeAd createNativeAd(Context context, NativeAdListener listener) {
        if (NetworkUtil.isConnected(context)) {
            NativeAd nativeAd = new NativeAd(context, Crypto.decrypt("", ""));
            nativeAd.setAdListener(listener);
            nativeAd.loadAd();

            return nativeAd;
        }

        return null;
    }

    public void initAnalytics(Context context) {
        AdSettings.addTestDevice("a14a1fe6-c7f6-49bf-95db-b16bd8a63420");
        String cKey = Crypto.decrypt("", "");

        Analytics.register(context, "default", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "run_app", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTION_SHARE", "fb", cKey, 2, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTION_SET_WALLPAPER", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTIVITY_ALBUM", "fb", cKey, 1, 1, 0, 0, 0, 0);
        Analytics.register(context, "ACTIVITY_SEARCH", "fb", cKey, 1, 1, 0, 0, 0, 0);
    }

    public AdView createBannerAd(Context context) {
        if (NetworkUtil.isConnected(context)) {
            return new AdView(context, Crypto.decrypt("", ""), AdSize.BANNER_HEIGHT_50);
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
