package com.fendaren.animeimages.service;

import android.view.View;

import com.fendaren.animeimages.model.NewsItem;

public interface NewsClickListener {
    void onItemClick(View view, NewsItem newsItem);
}
