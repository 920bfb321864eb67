package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's start-up, which can't be had here: it keeps the application context and
 * starts nothing.
 */
public class b_2 {
    static Context context;

    public static void a(Context context) {
        b_2.context = context.getApplicationContext();
    }
}
