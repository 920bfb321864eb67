package com.fendaren.animeimages.service;

import android.view.View;

import com.fendaren.animeimages.model.search.SuggestItem;

public interface TagClickListener {
    void onItemClick(View view, SuggestItem suggestItem);
}
