/*
 * Keeps one static callback. startRequest stores it and runs show, load and hide in one
 * synchronous pass, and dispatch then forwards later actions to it.
 */
package com.fendaren.animeimages.utils;

import android.app.Activity;

import com.fendaren.animeimages.actions.ActionCallback;

/**
 * Routes the screens' actions to the callback that MainActivity hands to startRequest. The
 * start-up request would fetch the ad network's settings for each action from its config server,
 * which is not part of this app, so none is made and no ad comes before an action.
 */
public class ActionDispatcher {
    /**
     * Static, so a later startRequest replaces it and it outlives the activity that supplied it.
     */
    private static ActionCallback callback;

    public static void startRequest(Activity activity, int requestCode, String url, String key, String secret,
                                    boolean showProgress, boolean preload, ActionCallback callback) {
        // Stored first, so a dispatch made from within onLoadMainScreenParam already reaches this
        // callback.
        ActionDispatcher.callback = callback;
        callback.showProgress(activity);
        callback.onLoadMainScreenParam();
        // hideProgress follows right away, since nothing is waited for between the calls.
        callback.hideProgress(activity);
    }

    // Before startRequest has run there is no callback, and the action does nothing.
    public static void dispatch(Activity activity, String action) {
        if (callback != null) {
            callback.onAction(activity, action);
        }
    }

    // Pre-loads the ad shown before the action; the ad network's settings never arrive, so there
    // is nothing to load.
    public static void track(Activity activity, String action) {
    }
}
