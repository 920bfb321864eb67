package com.fendaren.animeimages.fragment;

import android.util.Log;

import com.fendaren.animeimages.model.Album;

import g.av;
import g.g_2;
import g.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AlbumCallback implements j<Map<String, Album>> {

    final AlbumFragment fragment;

    AlbumCallback(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(g_2<Map<String, Album>> call, av<Map<String, Album>> response) {
        Map<String, Album> mapAlbumItem = new HashMap<>();
        mapAlbumItem = response.a();
        List<Album> albumItemList = new ArrayList<>();
        // A missing body fails here and is ignored.
        try {
            for (Map.Entry<String, Album> stringAlbumItemEntry : mapAlbumItem.entrySet()) {
                Log.e("FragmentAlbum", stringAlbumItemEntry.getKey() + " " + stringAlbumItemEntry.getValue());
                albumItemList.add(stringAlbumItemEntry.getValue());
            }
            fragment.showAlbums(albumItemList);
        } catch (Exception e) {

        }

    }

    @Override
    public void a(g_2<Map<String, Album>> call, Throwable t) {

    }
}
