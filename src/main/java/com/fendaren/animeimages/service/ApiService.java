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
    @GET("keywordsuggest")
    Call<List<String>> getKeywordSuggestions();

    @GET("newsdate.json")
    Call<Map<String, NewsItem>> getNews();

    @GET("views_top.json")
    Call<List<NewsItem>> getTopViews();

    @GET("album/vonad")
    Call<Map<String, Album>> getAlbums();

    @GET("album/vonad/{id_album}")
    Call<Map<String, NewsItem>> getAlbum(@Path("id_album") String id);

    @GET("search/{keyword}")
    Call<SearchResponse> search(@Path("keyword") String keyword);

}
