/*
 * Inflates item_keyword chips and binds each to the Keyword at its position. Every bind also
 * attaches a new ResultClickHandler, which the holder's tap listener calls with the tapped entry.
 */
package com.fendaren.animeimages.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.search.Keyword;

import java.util.List;

/**
 * Shows the keyword results of a search. Rows read their entries back from items by adapter
 * position.
 */
public class ResultAdapter extends RecyclerView.Adapter {
    /**
     * Used on the click path through ResultClickHandler to start the album screen.
     */
    Context context;
    /**
     * Kept by reference, not copied, and read again by ResultItemClick at tap time, so it must
     * still match what was bound.
     */
    List<Keyword> items;

    public ResultAdapter(Context context, List<Keyword> items) {
        this.context = context;
        this.items = items;
    }

    public ResultViewHolder inflateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyword, group, false);
        return new ResultViewHolder(this, view);
    }

    public void bindItem(@NonNull ResultViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.setListener(new ResultClickHandler(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ResultViewHolder.
        bindItem((ResultViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return inflateViewHolder(group, viewType);
    }
}
