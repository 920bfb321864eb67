/*
 * Works on the DetailImageActivity reached through target. It reads activity.bitmap, which must
 * already be set when run starts, and writes activity.imageUri from this thread. Only the spinner
 * change is posted back to the UI thread.
 */
package com.fendaren.animeimages.screens;

import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;

import com.fendaren.animeimages.network.ApiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Runs off the UI thread once the main image is in: writes it to a file in the cache, gives the
 * activity that file's content URI for set-as and share, then clears the spinner on the UI thread.
 */
class ImageLoadedRunnable implements Runnable {
    final MainImageTarget target;

    ImageLoadedRunnable(MainImageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        DetailImageActivity activity = target.activity;
        // Naming by the current millisecond gives each loaded image its own cache file.
        File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".png");
        // A write error is only printed, and imageUri stays unset.
        try {
            OutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect.
            activity.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The authority, the package name plus ".provider", must match the app's FileProvider
            // declaration.
            activity.imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner is cleared whether or not the write succeeded.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApiHelper.setLoading(false);
            }
        });
    }
}
