package com.fendaren.animeimages.fragment;

import android.util.Log;

import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.network.ApiHelper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class NewsCallback implements Callback<Map<String, NewsItem>> {

    final NewsFragment fragment;

    NewsCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Map<String, NewsItem>> call, Response<Map<String, NewsItem>> response) {
        Map<String, NewsItem> mapNewsItem = response.body();
        List<NewsItem> newsItemList = new ArrayList<>();
        // A missing body fails here and is shown as an error.
        try {
            for (Map.Entry<String, NewsItem> stringAlbumItemEntry : mapNewsItem.entrySet()) {
                Log.e("FragmentNew", stringAlbumItemEntry.getKey() + " " + stringAlbumItemEntry.getValue());
                newsItemList.add(stringAlbumItemEntry.getValue());
            }
            fragment.showNews(newsItemList);
        } catch (Exception e) {
            fragment.showNews(null);
        }
    }

    @Override
    public void onFailure(Call<Map<String, NewsItem>> call, Throwable t) {
        ApiHelper.setLoading(false);
    }
}
