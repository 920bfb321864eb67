/*
 * Shows NewsItem rows: RecyclerView calls onCreateViewHolder to inflate a row into a
 * NewsViewHolder and onBindViewHolder to load its image and attach a NewsClickHandler. The context
 * given here is shared with holders and handlers for inflating, image loading and starting
 * activities.
 */
package com.fendaren.animeimages.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.NewsItem;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Backing list that holders and click forwarders read by position; its size is the item count.
     */
    List<NewsItem> items;

    public NewsAdapter(Context context, List<NewsItem> items) {
        this.context = context;
        this.items = items;
    }

    public NewsViewHolder inflateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_list, group, false);
        return new NewsViewHolder(this, view);
    }

    public void bindItem(@NonNull NewsViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.setListener(new NewsClickHandler(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw adapter type passes a plain ViewHolder; the cast holds because
        // onCreateViewHolder only creates NewsViewHolder instances.
        bindItem((NewsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return inflateViewHolder(group, viewType);
    }
}
