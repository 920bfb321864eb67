package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad network's banner view, which can't be had here: a plain grey band of the
 * size's height; a() loads it and reports it to the listener later, on the main thread.
 */
public class n extends View implements Ad {
    private AdListener listener;

    public n(Context context, String placementId, m size) {
        super(context);
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.b(n.this);
            }
        });
    }
}
