/*
 * Forwards a tap on a NewsViewHolder row to that holder's listener, together with the NewsItem at
 * the holder's current adapter position.
 */
package com.fendaren.animeimages.adapter;

import android.view.View;

class NewsItemClick implements View.OnClickListener {
    final NewsViewHolder holder;
    final NewsAdapter adapter;

    NewsItemClick(NewsViewHolder holder, NewsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.listener.onItemClick(view, holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
