/*
 * ActionDispatcher.startRequest calls showProgress, onLoadMainScreenParam and hideProgress in that
 * order, and dispatch forwards each later action to onAction.
 */
package com.fendaren.animeimages.actions;

import android.app.Activity;

/**
 * What ActionDispatcher reports to: the start-up request's progress and result, and each action
 * that a screen dispatches.
 */
public interface ActionCallback {
    void onLoadMainScreenParam();

    void showProgress(Activity activity);

    void hideProgress(Activity activity);

    void onAction(Activity activity, String action);
}
