/*
 * Holds one image row: the constructor finds the image view and installs an ImageListItemClick,
 * while the listener that click forwards to is supplied later through setListener. bind loads the
 * row's image URL into that view with Glide.
 */
package com.fendaren.animeimages.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.service.NewsClickListener;
import com.fendaren.animeimages.model.NewsItem;

public class ImageListViewHolder extends RecyclerView.ViewHolder {
    /**
     * ImageListItemClick reads this on each tap; it stays null until setListener is called.
     */
    NewsClickListener listener;
    final NewsAdapter adapter;
    private ImageView imageView;

    public ImageListViewHolder(NewsAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        imageView = (ImageView) view.findViewById(R.id.img_item_image);
        view.setOnClickListener(new ImageListItemClick(this, adapter));
    }

    public void setListener(NewsClickListener listener) {
        this.listener = listener;
    }

    // Loads the image of the item at this holder's adapter position.
    public void bind(NewsItem item) {
        String url = ((NewsItem) adapter.items.get(getAdapterPosition())).getImageUrl();
        // Center-crops the image and shows the same icon both while loading and when the load
        // fails.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.ic_image).error(R.drawable.ic_image);
        com.bumptech.glide.Glide.with(adapter.context).applyDefaultRequestOptions(options).load(url).into(imageView);
    }
}
