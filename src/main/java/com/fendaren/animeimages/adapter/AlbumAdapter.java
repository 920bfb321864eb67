/*
 * Inflates item_album tiles and binds each one to the Album at its position. Every bind also
 * attaches a new AlbumClickHandler, which the holder's tap listener calls with the tapped entry.
 */
package com.fendaren.animeimages.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.Album;

import java.util.List;

/**
 * Shows album tiles. Rows read their entries back from items by adapter position.
 */
public class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Also used by the holders to load images and by AlbumClickHandler to start the album screen.
     */
    Context context;
    /**
     * Kept by reference, not copied, and read again by AlbumItemClick at tap time, so it must
     * still match what was bound.
     */
    List<Album> items;

    public AlbumAdapter(Context context, List<Album> items) {
        this.context = context;
        this.items = items;
    }

    public AlbumViewHolder inflateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album, group, false);
        return new AlbumViewHolder(this, view);
    }

    public void bindItem(@NonNull AlbumViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.setListener(new AlbumClickHandler(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AlbumViewHolder.
        bindItem((AlbumViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return inflateViewHolder(group, viewType);
    }
}
