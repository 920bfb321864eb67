/*
 * Set once per holder when it is built, so a recycled chip keeps this listener.
 */
package com.fendaren.animeimages.adapter;

import android.view.View;

/**
 * Sends a keyword chip tap to the holder's listener, with the entry at the holder's position.
 */
class ResultItemClick implements View.OnClickListener {
    final ResultViewHolder holder;

    ResultItemClick(ResultViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reads the position at tap time, so the entry matches the holder's current binding.
        holder.listener.onItemClick(view, holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
