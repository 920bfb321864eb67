/*
 * Click forwarder for an ImageListViewHolder row: a tap hands that row's NewsItem to the holder's
 * listener.
 */
package com.fendaren.animeimages.adapter;

import android.view.View;

import com.fendaren.animeimages.model.NewsItem;

class ImageListItemClick implements View.OnClickListener {
    final ImageListViewHolder holder;
    final NewsAdapter adapter;

    ImageListItemClick(ImageListViewHolder holder, NewsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the tap happens, so the item comes from the current list.
        holder.listener.onItemClick(view, (NewsItem) holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
