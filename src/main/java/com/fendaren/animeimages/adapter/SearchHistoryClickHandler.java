/*
 * Implements OnHistoryClickListener for search rows; SearchAdapter attaches a new one to each
 * SearchViewHolder on every bind, and it keeps a reference to that adapter.
 */
package com.fendaren.animeimages.adapter;

import android.view.View;

import com.fendaren.animeimages.listener.OnHistoryClickListener;
import com.fendaren.animeimages.model.SearchHistory;

class SearchHistoryClickHandler implements OnHistoryClickListener {
    final SearchAdapter adapter;

    SearchHistoryClickHandler(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, SearchHistory item) {}
}
