/*
 * Finds the title and image views once and routes taps on the whole tile to AlbumItemClick. On
 * each bind it sets the title and loads the image URL through Glide.
 */
package com.fendaren.animeimages.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.service.AlbumClickListener;

/**
 * Holds one album tile: its image and title. Taps go to the listener passed to setListener.
 */
public class AlbumViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-visible for AlbumItemClick. It is null until setListener runs, which AlbumAdapter
     * does on every bind.
     */
    AlbumClickListener listener;
    final AlbumAdapter adapter;
    private ImageView imageView;
    private TextView titleView;

    public AlbumViewHolder(AlbumAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        imageView = (ImageView) view.findViewById(R.id.img_album);
        titleView = (TextView) view.findViewById(R.id.tv_album_title);
        view.setOnClickListener(new AlbumItemClick(this));
    }

    public void setListener(AlbumClickListener listener) {
        this.listener = listener;
    }

    public void bind(Album album) {
        titleView.setText(album.getTitle());
        // centerCrop fills the tile, and ic_image stands in while loading and when the load fails.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.ic_image).error(R.drawable.ic_image);
        // The load targets the reused ImageView, so a recycled tile's earlier request is replaced
        // by this one.
        com.bumptech.glide.Glide.with(adapter.context).applyDefaultRequestOptions(options).load(album.getImageUrl()).into(imageView);
    }
}
