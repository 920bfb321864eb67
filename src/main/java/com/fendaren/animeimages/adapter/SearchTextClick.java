package com.fendaren.animeimages.adapter;

import android.view.View;

import com.fendaren.animeimages.listener.OnSearchListener;

class SearchTextClick implements View.OnClickListener {
    final SearchViewHolder holder;
    final OnSearchListener searchListener;

    SearchTextClick(SearchViewHolder holder, OnSearchListener searchListener) {
        this.holder = holder;
        this.searchListener = searchListener;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the tap happens, so the reported text comes from the current
        // filtered items list.
        searchListener.onSearch(holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
