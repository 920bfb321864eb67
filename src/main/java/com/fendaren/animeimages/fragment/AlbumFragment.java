package com.fendaren.animeimages.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.adapter.AlbumAdapter;
import com.fendaren.animeimages.model.Album;
import com.fendaren.animeimages.network.ApiHelper;
import com.fendaren.animeimages.service.ApiService;

import java.util.List;

public class AlbumFragment extends Fragment {
    private RecyclerView recyclerView;
    private ApiService apiService;

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rcv_fragment_album);
        loadAlbums();
    }

    private void loadAlbums() {
        apiService = ApiHelper.getApiService();
        apiService.getAlbums().enqueue(new AlbumCallback(this));
    }

    void showAlbums(List<Album> albumItems) {
        // Once the user has left, the answer has no screen to show on.
        if (!isAdded()) {
            return;
        }
        if (albumItems == null || albumItems.size() <= 0) {
            Toast.makeText(getActivity(), "Something Error !", Toast.LENGTH_SHORT).show();
        } else {
            AlbumAdapter adapter = new AlbumAdapter(getContext(), albumItems);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
}
