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
import com.fendaren.animeimages.adapter.NewsAdapter;
import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.network.ApiHelper;
import com.fendaren.animeimages.service.ApiService;

import java.util.List;

public class TopFragment extends Fragment {
    private RecyclerView recyclerView;
    private NewsAdapter adapter;

    private ApiService apiService;

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rcv_fragment_top);
        apiService = ApiHelper.getApiService();
        apiService.getTopViews().enqueue(new TopCallback(this));
    }

    void showTops(List<NewsItem> topItems) {
        // Once the user has left, the answer has no screen to show on.
        if (!isAdded()) {
            return;
        }
        if (topItems == null || topItems.size() <= 0)
            Toast.makeText(getActivity(), "Something Error !", Toast.LENGTH_SHORT).show();
        else {
            adapter = new NewsAdapter(getContext(), topItems);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
}
