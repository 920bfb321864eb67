package com.fendaren.animeimages.fragment;

import com.fendaren.animeimages.model.NewsItem;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

class TopCallback implements Callback<List<NewsItem>> {
    final TopFragment fragment;

    TopCallback(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<NewsItem>> call, Response<List<NewsItem>> response) {
        List<NewsItem> newsItems = response.body();
        fragment.showTops(newsItems);
    }

    @Override
    public void onFailure(Call<List<NewsItem>> call, Throwable t) {

    }
}
