package com.fendaren.animeimages.fragment;

import android.util.Log;

import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.network.ApiHelper;

import g.av;
import g.g_2;
import g.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class NewsCallback implements j<Map<String, NewsItem>> {

    final NewsFragment fragment;

    NewsCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(g_2<Map<String, NewsItem>> call, av<Map<String, NewsItem>> response) {
        Map<String, NewsItem> mapNewsItem = new HashMap<>();
        mapNewsItem = response.a();
        List<NewsItem> newsItemList = new ArrayList<>();
        // A missing body fails here and is ignored.
        try {
            for (Map.Entry<String, NewsItem> stringAlbumItemEntry : mapNewsItem.entrySet()) {
                Log.e("FragmentNew", stringAlbumItemEntry.getKey() + " " + stringAlbumItemEntry.getValue());
                newsItemList.add(stringAlbumItemEntry.getValue());
            }
            fragment.showNews(newsItemList);
        } catch (Exception e) {

        }
    }

    @Override
    public void a(g_2<Map<String, NewsItem>> call, Throwable t) {
        ApiHelper.setLoading(false);
    }
}
