package com.fendaren.animeimages.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ad network's registration of each action, which can't be had here: it keeps
 * each registration (action, network, key and the six counts) and sends nothing.
 */
public class Analytics {
    public static final List<List<Object>> registrations = new ArrayList<>();

    public static void register(Context context, String action, String network, String key,
                                int a, int b, int c, int d, int e, int f) {
        registrations.add(Arrays.<Object>asList(action, network, key, a, b, c, d, e, f));
    }
}
