/*
 * A process-wide singleton: init must run before getInstance, which returns null until then.
 */
package com.fendaren.animeimages.utils;

import android.content.Context;

/**
 * Gives code without a context of its own the application's resources.
 */
public class AppHelper {
    private static AppHelper instance;
    private final Context context;

    private AppHelper(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Keeps the application context, so the static instance holds no activity; a second init
        // replaces the first.
        instance = new AppHelper(context.getApplicationContext());
    }

    public static AppHelper getInstance() {
        return instance;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
