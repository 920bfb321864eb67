/*
 * Checks DetailImageActivity after a tap on the first news tile. The tests cover the loaded image,
 * background and title, the saved PNG and its media scan, the set-as and share choosers, and the
 * errors when no image arrives. All but the last test rely on openLoaded, so they need the News
 * tab to list three items with "Red sunset" first.
 */
package com.fendaren.animeimages.screens;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.fendaren.animeimages.AppHost;
import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.NewsItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailImageActivityTest {

    /** Opens the first news tile's detail screen, as a tap does, and waits for its image. */
    private static DetailImageActivity openLoaded() {
        MainActivity main = AppHost.launch(true).get();
        Steps.tap(Steps.list(main, R.id.rcv_fragment_new, 3), 0);
        DetailImageActivity detail = Steps.open(DetailImageActivity.class);
        // Waits until both imageUri, written once the cache file is saved, and the blurred
        // background are set, so no test races the background work.
        assertTrue(AppHost.waitFor(() -> detail.imageUri != null && detail.blurBackground.getDrawable() != null));
        return detail;
    }

    /**
     * Clicks a button and expects a chooser with the given title. It returns the wrapped intent
     * after checking that the intent streams the detail's content URI.
     */
    private static Intent chosen(DetailImageActivity detail, int button, String title) {
        detail.findViewById(button).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(detail.imageUri, target.getParcelableExtra(Intent.EXTRA_STREAM));
        return target;
    }

    @Test
    public void showsImageBlurredBackgroundAndTitleThenClearsSpinner() {
        DetailImageActivity detail = openLoaded();
        assertEquals("Red sunset", detail.getSupportActionBar().getTitle().toString());
        assertEquals(detail.bitmap, ((BitmapDrawable) detail.photoView.getDrawable()).getBitmap());
        // The image is expected to be 64 pixels wide, and the saved file is compared against the
        // same width.
        assertEquals(64, detail.bitmap.getWidth());
        assertNotNull(((BitmapDrawable) detail.blurBackground.getDrawable()).getBitmap());
        assertEquals("content", detail.imageUri.getScheme());
        // Matches the authority that ImageLoadedRunnable builds from the package name.
        assertEquals("com.fendaren.animeimages.provider", detail.imageUri.getAuthority());
        // The latest dialog is taken to be the loading spinner, which must be closed once the
        // image is in.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertFalse(spinner.isShowing());
        // A banner AdView must be the first child of the ad root.
        assertTrue(((ViewGroup) detail.findViewById(R.id.rll_activity_main__rootAds)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void saveWritesPngBesidePicturesAndAsksForScan() {
        DetailImageActivity detail = openLoaded();
        detail.findViewById(R.id.btnSave).performClick();
        // "Image Saved" comes after the save finishes, so it is polled; the earlier "Image
        // Saving..." is checked in the toast history.
        assertTrue(AppHost.waitFor(() -> "Image Saved".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ShadowToast.showedToast("Image Saving..."));
        // The save lands in an Images folder under the public Pictures directory, and exactly one
        // PNG is expected there.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Images");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(64, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        // The first broadcast must be the media scan request for the file just saved.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertTrue(scan.getData().getPath().endsWith(saved[0].getName()));
    }

    @Test
    public void setAsEndsInChooserForTheContentUri() {
        DetailImageActivity detail = openLoaded();
        Intent target = chosen(detail, R.id.btnSetWallpaper, "Set as:");
        // Set-as carries the content URI both as data and, as checked by chosen, as EXTRA_STREAM.
        assertEquals(Intent.ACTION_ATTACH_DATA, target.getAction());
        assertEquals(detail.imageUri, target.getData());
    }

    @Test
    public void shareEndsInChooser() {
        DetailImageActivity detail = openLoaded();
        Intent target = chosen(detail, R.id.btnShare, "Share Image");
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertEquals("image/*", target.getType());
    }

    @Test
    public void saveAndSetAsBeforeTheImageIsInShowError() {
        AppHost.launch(true);
        // Both URLs point at a path with no image, so no bitmap is ever set; api.url is read from
        // system properties as the base URL.
        NewsItem missing = new Gson().fromJson("{\"title\":\"Gone\",\"imageUrl\":\"" + System.getProperty("api.url")
                + "img/missing.png\",\"fullUrl\":\"" + System.getProperty("api.url") + "img/missing.png\"}", NewsItem.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("news", missing);
        DetailImageActivity detail = Robolectric.buildActivity(DetailImageActivity.class,
                new Intent().putExtra("newsbundle", bundle)).setup().get();
        // Each button is tried with a cleared toast history and must show the retry error instead
        // of acting.
        for (int button : new int[]{R.id.btnSave, R.id.btnSetWallpaper}) {
            ShadowToast.reset();
            detail.findViewById(button).performClick();
            assertEquals("Something Error ! Please try again later !", ShadowToast.getTextOfLatestToast());
        }
        // No bitmap was set, and no chooser or other activity was started.
        assertNull(detail.bitmap);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
