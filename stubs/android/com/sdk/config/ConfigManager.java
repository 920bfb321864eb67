package com.sdk.config;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the ad SDK's configuration, whose server can't be had here: it is always available
 * and keeps what init was last given, asking nothing of any server.
 */
public class ConfigManager {
    static ConfigStore store;
    static boolean debug;
    static int maxCount;
    static long timeoutMillis;
    static boolean enabled;
    static boolean verbose;
    static boolean active;
    static List<ConfigEntry> items;
    static ConfigCallback callback;
    static Context context;
    static String placement;

    public static boolean isAvailable() {
        return true;
    }

    public static void init(ConfigStore store, boolean debug, int maxCount, long timeoutMillis, boolean enabled,
                            boolean verbose, boolean active, List<ConfigEntry> items, ConfigCallback callback,
                            Context context, String placement) {
        ConfigManager.store = store;
        ConfigManager.debug = debug;
        ConfigManager.maxCount = maxCount;
        ConfigManager.timeoutMillis = timeoutMillis;
        ConfigManager.enabled = enabled;
        ConfigManager.verbose = verbose;
        ConfigManager.active = active;
        ConfigManager.items = items;
        ConfigManager.callback = callback;
        ConfigManager.context = context;
        ConfigManager.placement = placement;
    }
}
