package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the ad network's native ad, which can't be had here: i() loads a plain placeholder
 * ad and reports it to the listener later, on the main thread. s() is its call to action, l()
 * whether it has one, p() its title, t() its social context, u() its sponsored label;
 * a(view, icon, clickables) shows its icon, B() lets go of its views.
 */
public class bc implements Ad {
    private NativeAdListener listener;

    public bc(Context context, String placementId) {
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    public void i() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.b(bc.this);
            }
        });
    }

    public void B() {
    }

    public String s() {
        return "Open";
    }

    public boolean l() {
        return true;
    }

    public String p() {
        return "Placeholder ad";
    }

    public String t() {
        return "Stand-in ad network";
    }

    public String u() {
        return "Sponsored";
    }

    public void a(View view, AdIconView icon, List<View> clickableViews) {
        icon.setBackgroundColor(Color.GRAY);
    }
}
