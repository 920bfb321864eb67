/*
 * Receives the main image bitmap from Glide for DetailImageActivity. It shows the bitmap in the
 * zoomable view and stores it in the activity's bitmap field, which enables the menu actions. Then
 * it starts ImageLoadedRunnable on a new thread.
 */
package com.fendaren.animeimages.screens;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class MainImageTarget extends SimpleTarget<Bitmap>
{
    final DetailImageActivity activity;

    MainImageTarget(DetailImageActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition <? super Bitmap > transition)
    {
        activity.photoView.setImageBitmap(bitmap);
        activity.bitmap = bitmap;
        (new Thread(new ImageLoadedRunnable(this))).start();
    }
}
