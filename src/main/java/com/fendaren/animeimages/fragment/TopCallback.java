package com.fendaren.animeimages.fragment;

import com.fendaren.animeimages.model.NewsItem;

import g.av;
import g.g_2;
import g.j;

import java.util.List;

class TopCallback implements j<List<NewsItem>> {
    final TopFragment fragment;

    TopCallback(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(g_2<List<NewsItem>> call, av<List<NewsItem>> response) {
        List<NewsItem> newsItems = response.a();
        fragment.showTops(newsItems);
    }

    @Override
    public void a(g_2<List<NewsItem>> call, Throwable t) {

    }
}
