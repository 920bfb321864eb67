package com.fendaren.animeimages.adapter;

import android.support.v7.widget.RecyclerView;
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
        // filtered items list. A tap between a filter run and the next layout has no position.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        searchListener.onKeywordClick(holder.adapter.items.get(position));
    }
}
