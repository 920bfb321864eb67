/*
 * Forwards a tap on a SuggestViewHolder row to the holder's TagClickListener, passing the
 * SuggestItem at the holder's adapter position as read when the tap happens.
 */
package com.fendaren.animeimages.adapter;

import android.view.View;

class SuggestItemClick implements View.OnClickListener {
    final SuggestViewHolder holder;
    final SuggestAdapter adapter;

    SuggestItemClick(SuggestViewHolder holder, SuggestAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.listener.onItemClick(view, holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
