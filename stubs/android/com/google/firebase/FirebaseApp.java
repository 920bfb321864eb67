package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's start-up, which can't be had here: it keeps the application context and
 * starts nothing.
 */
public class FirebaseApp {
    static Context context;

    /**
     * Returns nothing, unlike Firebase, where initializeApp returns the FirebaseApp.
     */
    public static void initializeApp(Context context) {
        FirebaseApp.context = context.getApplicationContext();
    }
}
