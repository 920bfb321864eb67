package com.fendaren.animeimages.screens;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.g.a.f_2;
import com.a.a.g.b.c_2;

import d.a.a.a_2;

/**
 * Receives the full image and draws a blurred copy into blurBackground.
 */
class BlurImageTarget extends f_2<Bitmap>
{
    final DetailImageActivity activity;

    BlurImageTarget(DetailImageActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Bitmap bitmap, @Nullable c_2 <? super Bitmap > transition)
    {
        // A null bitmap is skipped, leaving the background as it is.
        if (bitmap != null)
        {
            a_2.a(activity).a(1000).a().a(bitmap).a(activity.blurBackground);
        }
    }
}
