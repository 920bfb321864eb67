package com.fendaren.animeimages.service;

import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.model.response.SearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.Call;

import java.util.List;
import java.util.Map;

public interface ApiService {
    @GET(value = "keywordsuggest")
    Call<List<String>> getKeywordSuggestions();

    @GET(value = "newsdate.json")
    Call<Map<String, NewsItem>> getNews();

    @GET(value = "views_top.json")
    Call<List<NewsItem>> getTopViews();

    @GET(value = "album/vonad")
    Call<Map<String, Album>> getAlbums();

    @GET(value = "album/vonad/{id_album}")
    Call<Map<String, NewsItem>> getAlbum(@Path(value = "id_album") String id);

    @GET(value = "search/{keyword}")
    Call<SearchResponse> search(@Path(value = "keyword") String keyword);

}
