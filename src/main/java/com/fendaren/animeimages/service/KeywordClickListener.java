package com.fendaren.animeimages.service;

public interface KeywordClickListener {
    void onKeywordClick(String keyword);
}
