package com.fendaren.animeimages.fragment;

import android.util.Log;

import com.fendaren.animeimages.model.Album;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AlbumCallback implements Callback<Map<String, Album>> {

    final AlbumFragment fragment;

    AlbumCallback(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Map<String, Album>> call, Response<Map<String, Album>> response) {
        Map<String, Album> mapAlbumItem = response.body();
        List<Album> albumItemList = new ArrayList<>();
        // A missing body fails here and is shown as an error.
        try {
            for (Map.Entry<String, Album> stringAlbumItemEntry : mapAlbumItem.entrySet()) {
                Log.e("FragmentAlbum", stringAlbumItemEntry.getKey() + " " + stringAlbumItemEntry.getValue());
                albumItemList.add(stringAlbumItemEntry.getValue());
            }
            fragment.showAlbums(albumItemList);
        } catch (Exception e) {
            fragment.showAlbums(null);
        }

    }

    @Override
    public void onFailure(Call<Map<String, Album>> call, Throwable t) {

    }
}
