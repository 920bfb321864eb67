/*
 * Turns a tapped Album into an intent for AlbumImageActivity and starts it from the adapter's
 * context.
 */
package com.fendaren.animeimages.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.screens.AlbumImageActivity;
import com.fendaren.animeimages.service.AlbumClickListener;

/**
 * Opens AlbumImageActivity for a tapped album.
 */
class AlbumClickHandler implements AlbumClickListener {
    /**
     * Gives access to the context the adapter was built with.
     */
    final AlbumAdapter adapter;

    AlbumClickHandler(AlbumAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, Album albumItem) {
        Intent intent = new Intent(adapter.context, AlbumImageActivity.class);
        Bundle bundle = new Bundle();
        // The album goes under "album" with "activitysearch" false, in the "albumbundle" extra.
        bundle.putSerializable("album", albumItem);
        bundle.putBoolean("activitysearch", false);
        // ResultClickHandler uses the same extra name, so the activitysearch flag is what tells
        // the two payloads apart.
        intent.putExtra("albumbundle", bundle);
        adapter.context.startActivity(intent);
    }
}
