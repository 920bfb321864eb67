/*
 * Receives a tapped search history row's view and its SearchHistory entry.
 */
package com.fendaren.animeimages.listener;

import android.view.View;

import com.fendaren.animeimages.model.SearchHistory;

public interface OnHistoryClickListener {
    void onItemClick(View view, SearchHistory item);
}
