package com.fendaren.animeimages.adapter;

import android.support.v7.widget.RecyclerView;

import com.fendaren.animeimages.AppHost;
import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.screens.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches MainActivity under Robolectric against the stub API server,
 * as a user who grants the storage permission, runs the loopers until the tabs are filled and
 * prints what each tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        MainActivity activity = AppHost.launch(true).get();
        RecyclerView news = activity.findViewById(R.id.rcv_fragment_new);
        RecyclerView top = activity.findViewById(R.id.rcv_fragment_top);
        RecyclerView albums = activity.findViewById(R.id.rcv_fragment_album);
        AppHost.waitFor(() -> news.getAdapter() != null && top.getAdapter() != null && albums.getAdapter() != null);
        print("News", news);
        print("Top", top);
        print("Album", albums);
    }

    private static void print(String tab, RecyclerView list) {
        System.out.println(tab + ":");
        if (list.getAdapter() instanceof NewsAdapter) {
            for (NewsItem item : ((NewsAdapter) list.getAdapter()).items) {
                System.out.println("  " + item.getTitle() + "  " + item.getImageUrl());
            }
        } else if (list.getAdapter() instanceof AlbumAdapter) {
            for (Album album : ((AlbumAdapter) list.getAdapter()).items) {
                System.out.println("  " + album.getTitle() + "  " + album.getImageUrl());
            }
        }
    }
}
