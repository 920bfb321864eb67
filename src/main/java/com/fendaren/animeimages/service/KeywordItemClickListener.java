package com.fendaren.animeimages.service;

import android.view.View;

import com.fendaren.animeimages.model.search.Keyword;

public interface KeywordItemClickListener {
    void onItemClick(View view, Keyword keyword);
}
