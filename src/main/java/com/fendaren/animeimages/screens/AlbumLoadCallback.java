/*
 * Turns the album response, a map of keys to NewsItem, into a list of its values and passes it to
 * AlbumImageActivity.showImages; a failed request only clears the loading state.
 */
package com.fendaren.animeimages.screens;

import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.network.ApiHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AlbumLoadCallback implements Callback<Map<String, NewsItem>> {
    final AlbumImageActivity activity;

    AlbumLoadCallback(AlbumImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Map<String, NewsItem>> call, Response<Map<String, NewsItem>> response) {
        Map<String, NewsItem> map = response.body();
        // The list follows the map's own iteration order; an empty map gives an empty list, which
        // showImages reports as an error.
        List<NewsItem> imgAlbums = new ArrayList();
        // A null body throws at entrySet and is shown as an error, which clears the spinner.
        try {
            for (Map.Entry<String, NewsItem> entry : map.entrySet()) {
                imgAlbums.add(entry.getValue());
            }
            this.activity.showImages(imgAlbums);
        } catch (NullPointerException e) {
            this.activity.showImages(null);
        }
    }

    @Override
    public void onFailure(Call<Map<String, NewsItem>> call, Throwable th) {
        // No toast here, unlike the null-body path, and the list is left unset.
        ApiHelper.setLoading(false);
    }
}
