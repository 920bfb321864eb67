/*
 * Click listener that SearchViewHolder's constructor installs on each search row; bind later
 * replaces it with a SearchTextClick on the same view.
 */
package com.fendaren.animeimages.adapter;

import android.view.View;

class SearchItemClick implements View.OnClickListener {
    final SearchViewHolder holder;
    final SearchAdapter adapter;

    SearchItemClick(SearchViewHolder holder, SearchAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {}
}
