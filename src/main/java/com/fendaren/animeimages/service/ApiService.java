package com.fendaren.animeimages.service;

import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.model.search.SearchResponse;

import g.b.f_2;
import g.b.s;
import g.g_2;

import java.util.List;
import java.util.Map;

public interface ApiService {
    @f_2(a = "keywordsuggest")
    g_2<List<String>> getKeywordSuggestions();

    @f_2(a = "newsdate.json")
    g_2<Map<String, NewsItem>> getNews();

    @f_2(a = "views_top.json")
    g_2<List<NewsItem>> getTopViews();

    @f_2(a = "album/vonad")
    g_2<Map<String, Album>> getAlbums();

    @f_2(a = "album/vonad/{id_album}")
    g_2<Map<String, NewsItem>> getAlbum(@s(a = "id_album") String id);

    @f_2(a = "search/{keyword}")
    g_2<SearchResponse> searchKeyword(@s(a = "keyword") String keyword);

}
