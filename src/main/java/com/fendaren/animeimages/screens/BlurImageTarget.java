/*
 * Receives the full-size bitmap that Glide loads for DetailImageActivity and draws a blurred copy
 * into the activity's background view. It fades in over 1000 ms, and the blur is computed off the
 * main thread.
 */
package com.fendaren.animeimages.screens;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.blurry.Blurry;

class BlurImageTarget extends SimpleTarget<Bitmap>
{
    final DetailImageActivity activity;

    BlurImageTarget(DetailImageActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition <? super Bitmap > transition)
    {
        if (bitmap != null)
        {
            Blurry.with(activity).animate(1000).async().from(bitmap).into(activity.blurBackground);
        }
    }
}
