/*
 * Turns a tapped Keyword into an intent for AlbumImageActivity and starts it from the adapter's
 * context.
 */
package com.fendaren.animeimages.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaren.animeimages.model.search.Keyword;
import com.fendaren.animeimages.screens.AlbumImageActivity;
import com.fendaren.animeimages.service.KeywordItemClickListener;

/**
 * Opens AlbumImageActivity for a tapped keyword result.
 */
class ResultClickHandler implements KeywordItemClickListener {
    /**
     * Gives access to the context the adapter was built with.
     */
    final ResultAdapter adapter;

    ResultClickHandler(ResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, Keyword keyword) {
        Intent intent = new Intent(adapter.context, AlbumImageActivity.class);
        Bundle bundle = new Bundle();
        // The keyword goes under "albumsearch" with "activitysearch" true, in the "albumbundle"
        // extra.
        bundle.putSerializable("albumsearch", keyword);
        bundle.putBoolean("activitysearch", true);
        // The extra name is the same as AlbumClickHandler's; only the activitysearch flag and the
        // key differ.
        intent.putExtra("albumbundle", bundle);
        adapter.context.startActivity(intent);
    }
}
