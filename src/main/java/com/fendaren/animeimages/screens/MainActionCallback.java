/*
 * Reacts to named actions sent against an activity. It shows and hides a shared progress HUD, and
 * for each action string it either closes the album or search screen or asks the detail screen to
 * share the image or set it as wallpaper. An action only takes effect when the passed activity is
 * the matching screen type.
 */
package com.fendaren.animeimages.screens;

import android.app.Activity;
import android.util.Log;

import com.fendaren.animeimages.actions.ActionCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

class MainActionCallback implements ActionCallback{
    final MainActivity mainActivity;
    final KProgressHUD hud;

    MainActionCallback(MainActivity mainActivity, KProgressHUD hud) {
        this.mainActivity = mainActivity;
        this.hud = hud;
    }

    @Override
    public void onLoadMainScreenParam() {
        Log.e("MainActivity", "loadMainScreenParam: ");
    }

    @Override
    public void showProgress(Activity activity) {
        try {
            // The finishing check keeps show() from running on a closing activity, where adding a
            // dialog window can throw; any exception is still caught and printed.
            if (hud != null && activity != null && !activity.isFinishing()) {
                hud.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress(Activity activity) {
        // Dismiss is attempted only while the HUD is showing and the activity is still alive.
        if (hud != null && hud.isShowing() && activity != null && !activity.isFinishing()) {
            try {
                hud.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAction(Activity activity, String action) {
        // Matching is exact and case-sensitive, and a null action throws in a string switch. For
        // example, "ACTION_SHARE" sent with an album screen does nothing because the type check
        // fails.
        switch(action){
            case "ACTIVITY_ALBUM":
                if(activity instanceof AlbumImageActivity && activity != null){
                    activity.finish();
                }
                break;

            case "ACTIVITY_SEARCH":
                if(activity instanceof SearchActivity && activity != null){
                    activity.finish();
                }
                break;

            case "ACTION_SHARE":
                if(activity instanceof DetailImageActivity && activity != null){
                    ((DetailImageActivity)activity).shareImage();
                }
                break;

            case "ACTION_SET_WALLPAPER":
                if(activity instanceof DetailImageActivity && activity != null){
                    ((DetailImageActivity)activity).setImageAs();
                }
                break;

            default:
                break;
        }
    }

}
