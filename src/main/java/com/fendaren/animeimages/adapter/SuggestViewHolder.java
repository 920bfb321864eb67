/*
 * Holds one suggestion image row: the constructor finds the image view and wires a
 * SuggestItemClick, SuggestAdapter sets the TagClickListener on each bind, and bind loads the
 * row's image URL with Glide.
 */
package com.fendaren.animeimages.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.service.TagClickListener;
import com.fendaren.animeimages.model.search.SuggestItem;

public class SuggestViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until setListener runs; SuggestItemClick reads it on each tap.
     */
    TagClickListener listener;
    final SuggestAdapter adapter;
    private ImageView imageView;

    public SuggestViewHolder(SuggestAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        imageView = (ImageView) view.findViewById(R.id.img_item_image);
        view.setOnClickListener(new SuggestItemClick(this, adapter));
    }

    public void setListener(TagClickListener listener) {
        this.listener = listener;
    }

    // Loads the image of the item at this holder's adapter position.
    public void bind(SuggestItem item) {
        String url = adapter.items.get(getAdapterPosition()).getImageUrl();
        // Center-crops the image and shows the ic_image drawable both while loading and when the
        // load fails.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.ic_image).error(R.drawable.ic_image);
        // Glide.with ties the request to the adapter's context.
        com.bumptech.glide.Glide.with(adapter.context).applyDefaultRequestOptions(options).load(url).into(imageView);
    }
}
