package com.fendaren.animeimages.service;

import android.view.View;

import com.fendaren.animeimages.model.Album;

public interface AlbumClickListener {
    void onItemClick(View view, Album albumItem);
}
