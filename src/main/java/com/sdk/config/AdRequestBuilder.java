/*
 * Collects ad loading settings through chained setters and hands them to ConfigManager.init when
 * loadAd runs. The static store, entry list and callback are passed along with them. The defaults
 * are debug off, maxCount 5, a 10000 ms timeout and enabled on.
 */
package com.sdk.config;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {

    private boolean debug = false;
    private int maxCount = 5;
    private long timeoutMillis = 10000;
    private boolean enabled = true;
    private boolean verbose = false;
    private boolean active = true;
    /**
     * items and callback have no setter here and are package-private.
     */
    List<ConfigEntry> items = new ArrayList<>();
    ConfigCallback callback;

    private static ConfigStore instance;

    public AdRequestBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AdRequestBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public AdRequestBuilder setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public AdRequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void loadAd(@NonNull Context context, @NonNull String placement) {
        // When ConfigManager reports it is not available, loadAd returns quietly without starting
        // a load.
        if (!ConfigManager.isAvailable()){
            return;
        }

        ConfigManager.init(instance, debug, maxCount, timeoutMillis, enabled, verbose, active, items, callback, context, placement);
    }
}
