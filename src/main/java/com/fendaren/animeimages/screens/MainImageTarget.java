package com.fendaren.animeimages.screens;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.g.a.f_2;
import com.a.a.g.b.c_2;

/**
 * Receives the main image for DetailImageActivity.
 */
class MainImageTarget extends f_2<Bitmap>
{
    final DetailImageActivity activity;

    MainImageTarget(DetailImageActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Bitmap bitmap, @Nullable c_2 <? super Bitmap > transition)
    {
        // Stores the bitmap on the activity so the save, share and wallpaper checks pass, then
        // starts ImageLoadedRunnable on a new thread.
        activity.photoView.setImageBitmap(bitmap);
        activity.bitmap = bitmap;
        (new Thread(new ImageLoadedRunnable(this))).start();
    }
}
