package com.fendaren.animeimages.adapter;

import android.view.View;

import com.fendaren.animeimages.service.KeywordClickListener;

class SearchTextClick implements View.OnClickListener {
    final SearchViewHolder holder;
    final KeywordClickListener searchListener;

    SearchTextClick(SearchViewHolder holder, KeywordClickListener searchListener) {
        this.holder = holder;
        this.searchListener = searchListener;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the tap happens, so the reported text comes from the current
        // filtered items list.
        searchListener.onKeywordClick(holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
