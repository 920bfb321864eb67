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

public class NewsFragment extends Fragment {
    private RecyclerView recyclerView;

    private ApiService apiService;

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rcv_fragment_new);

        apiService = ApiHelper.getApiService();
        apiService.getNews().enqueue(new NewsCallback(this));
    }

    void showNews(List<NewsItem> newsItemList) {
        // Once the user has left, the answer has no screen to show on.
        if (!isAdded()) {
            return;
        }
        if (newsItemList != null && newsItemList.size() > 0) {
            NewsAdapter adapter2 = new NewsAdapter(getContext(), newsItemList);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
            ApiHelper.setLoading(false);
        } else {
            Toast.makeText(getActivity(), "Something Error !", Toast.LENGTH_SHORT).show();
            ApiHelper.setLoading(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApiHelper.initProgressHud(getActivity());
        ApiHelper.setLoading(true);
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

}
