/*
 * Drives AlbumImageActivity the way a user reaches it, from MainActivity's first album tile. It
 * checks the title, the tap into DetailImageActivity, and closing by up and by back. It also
 * checks the error toast for an unknown album id.
 */
package com.fendaren.animeimages.screens;

import android.content.Intent;
import android.os.Bundle;

import com.fendaren.animeimages.AppHost;
import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.model.NewsItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumImageActivityTest {

    private static AlbumImageActivity openSkyAlbum() {
        MainActivity main = AppHost.launch(true).get();
        // The Album tab must list three tiles, and tile 0 is the "Sky" album.
        Steps.tap(Steps.list(main, R.id.rcv_fragment_album, 3), 0);
        return Steps.open(AlbumImageActivity.class);
    }

    @Test
    public void albumShowsItsImagesUnderItsTitleAndOpensDetail() {
        AlbumImageActivity album = openSkyAlbum();
        assertEquals("Sky", album.getSupportActionBar().getTitle().toString());
        // The album's images fill a list with id rcv_fragment_new; there are two, and the second
        // is "Purple night sky".
        Steps.tap(Steps.list(album, R.id.rcv_fragment_new, 2), 1);
        Intent detail = Steps.started(DetailImageActivity.class);
        assertEquals("Purple night sky", ((NewsItem) detail.getBundleExtra("newsbundle").getSerializable("news")).getTitle());
    }

    @Test
    public void upAndBackCloseThroughTheDispatcher() {
        AlbumImageActivity up = openSkyAlbum();
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());

        // A fresh instance is opened for back, since the first one is already finishing.
        AlbumImageActivity back = openSkyAlbum();
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void unknownAlbumShowsError() {
        AppHost.launch(true);
        Bundle bundle = new Bundle();
        // Gson fills the private fields, giving an Album with no image URL. The activity is built
        // straight from this intent, without the tile tap.
        bundle.putSerializable("album", new Gson().fromJson("{\"id\":\"missing\",\"title\":\"Missing\"}", Album.class));
        Intent intent = new Intent().putExtra("albumbundle", bundle);
        AlbumImageActivity album = Robolectric.buildActivity(AlbumImageActivity.class, intent).setup().get();
        // Polled because the toast comes after the failed load; the screen stays open afterwards.
        assertTrue(AppHost.waitFor(() -> "Something Error !".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(album.isFinishing());
    }
}
