package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ad network's AdChoices mark: a plain label.
 */
public class AdChoicesView extends TextView {
    /**
     * nativeAd and expandable are ignored; the SDK's view uses them for the ad's AdChoices mark.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
