package com.fendaren.animeimages.screens;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.j;

/**
 * Every ad callback is empty; load results and errors are ignored.
 */
class AdListenerAdapter implements j
{
    final DetailImageActivity activity;

    AdListenerAdapter(DetailImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad)
    {
    }

    @Override
    public void a(a_2 ad, h error)
    {
    }

    @Override
    public void b(a_2 ad)
    {
    }

    @Override
    public void e(a_2 ad)
    {
    }
}
