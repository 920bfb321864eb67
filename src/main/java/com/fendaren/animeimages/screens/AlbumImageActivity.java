/*
 * Shows the images of one album as a list. onCreate inflates the layout, then loadAlbum reads the
 * album id and title from the launching intent, sets up the toolbar and enqueues a network
 * request. That request's AlbumLoadCallback hands the result back through showImages. Loading is
 * switched on in onCreate and switched off either in showImages or on request failure.
 */
package com.fendaren.animeimages.screens;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.adapter.NewsAdapter;
import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.model.search.Keyword;
import com.fendaren.animeimages.network.ApiHelper;
import com.fendaren.animeimages.service.ApiService;
import com.fendaren.animeimages.utils.ActionDispatcher;

import java.util.List;

public class AlbumImageActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private NewsAdapter adapter;
    private String albumTitle;
    private String albumId;
    private ApiService imageRepository;


    /**
     * Needs the album layout to be set already, since it looks up the toolbar and the list. The
     * "albumbundle" extra must be present. Its "activitysearch" flag picks which serialized object
     * holds the id and title: a Keyword when coming from search, an Album otherwise.
     */
    private void loadAlbum() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_fragment_new);
        setSupportActionBar(toolbar);
        Bundle bundle = getIntent().getBundleExtra("albumbundle");
        boolean isSearchActivity = bundle.getBoolean("activitysearch");
        if (isSearchActivity) {
            Keyword keywordItem = (Keyword) bundle.get("albumsearch");
            albumId = keywordItem.getId();
            albumTitle = keywordItem.getTitle();
        } else {
            Album album = (Album) bundle.getSerializable("album");
            albumId = album.getId();
            albumTitle = album.getTitle();
        }
        getSupportActionBar().setTitle(albumTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        imageRepository = ApiHelper.getApiService();
        imageRepository.getAlbum(albumId).enqueue(new AlbumLoadCallback(this));
    }

    final void showImages(List<NewsItem> imgAlbums) {
        // Loading is cleared before the empty check, so the spinner also stops when nothing is
        // shown; a null or empty list only shows a toast.
        ApiHelper.setLoading(false);
        if (imgAlbums == null || imgAlbums.size() <= 0) {
            Toast.makeText(this, "Something Error !", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter = new NewsAdapter(this, imgAlbums);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The screen event is dispatched before the default back handling runs.
        ActionDispatcher.dispatch(this, "ACTIVITY_ALBUM");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setContentView(R.layout.activity_album_image);
        loadAlbum();
        // These run after loadAlbum has enqueued the request. Retrofit delivers enqueue callbacks
        // on the main thread, so the callback cannot turn loading off before this line turns it
        // on.
        ApiHelper.initProgressHud(this);
        ApiHelper.setLoading(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up dispatches the same event as back and returns true without calling super.
            ActionDispatcher.dispatch(this, "ACTIVITY_ALBUM");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActionDispatcher.track(this, "ACTIVITY_ALBUM");
    }
}
