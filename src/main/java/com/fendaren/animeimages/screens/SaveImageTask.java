/*
 * Writes DetailImageActivity's current bitmap to a PNG file off the main thread, with toasts
 * before and after. The raw AsyncTask overrides only forward to typed helpers: doInBackground to
 * saveInBackground and onPostExecute to showSavedToast. saveBitmap picks the folder and file name,
 * writes the image, then asks the media scanner to index it.
 */
package com.fendaren.animeimages.screens;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.utils.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

class SaveImageTask extends AsyncTask {
    final DetailImageActivity activity;

    SaveImageTask(DetailImageActivity activity) {
        this.activity = activity;
    }

    private String saveBitmap(Bitmap bitmap) {
        // The file name is the current time in milliseconds, e.g. 1234567890123.png, so each save
        // in a new millisecond gets a new file.
        String str = System.currentTimeMillis() + ".png";
        // A subfolder of Pictures named after the app.
        File pictureFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + AppHelper.getInstance().getString(R.string.app_name));
        // Continues only if the folder exists or could be created; otherwise it returns null and
        // writes nothing.
        if ((pictureFolder.exists() ? true : pictureFolder.mkdirs()) == true) {
            File file = new File(pictureFolder, str);
            str = file.getAbsolutePath();
            try {
                OutputStream fOut = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when writing threw, since that exception is caught above.
            scanFile(str);
            return str;
        }
        return null;
    }

    private void scanFile(String str) {
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The media scanner takes the file's own path, as a file URI.
        scanIntent.setData(Uri.fromFile(new File(str)));
        this.activity.sendBroadcast(scanIntent);
    }

    protected Void saveInBackground(Void... params) {
        // The returned path is dropped, so the toast in showSavedToast appears whatever the
        // outcome.
        saveBitmap(this.activity.bitmap);
        return null;
    }

    protected void showSavedToast(Void aVoid) {
        super.onPostExecute(aVoid);
        Toast.makeText(this.activity, "Image Saved", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showSavedToast((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Toast.makeText(this.activity, "Image Saving...", Toast.LENGTH_SHORT).show();
    }
}
