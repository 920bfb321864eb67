/*
 * Fills the main screen's native ad container when the activity's current native ad finishes
 * loading, and logs load errors. It reads the activity's nativeAd and nativeAdContainer fields
 * directly, so nativeAd must be assigned before the load result arrives. On load it reveals the
 * container and binds the ad choices view, title, social context, sponsored label and
 * call-to-action. It then registers the title and button as click targets.
 */
package com.fendaren.animeimages.screens;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendaren.animeimages.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

class MainNativeAdListener implements NativeAdListener {
    final MainActivity activity;

    MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A load error is only logged and leaves the container's visibility unchanged.
        Log.e("MainActivity", "onError: " + adError.getErrorMessage());

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // Ignore callbacks for an ad other than the current one
            return;
        }
        activity.nativeAdContainer.setVisibility(View.VISIBLE);

        // Any earlier registration is dropped before binding, so the ad stays tied only to the
        // views registered at the end.
        activity.nativeAd.unregisterView();

        RelativeLayout adChoicesContainer = (RelativeLayout) activity.nativeAdContainer.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.nativeAd, true);
        // Index 0 places the choices view first among the container's children.
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = (TextView) activity.nativeAdContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) activity.nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) activity.nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) activity.nativeAdContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) activity.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The container is the ad view and the icon view is the media view; only the title and
        // button respond to clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.nativeAdContainer,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
