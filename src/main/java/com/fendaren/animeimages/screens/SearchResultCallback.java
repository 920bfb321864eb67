package com.fendaren.animeimages.screens;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the history request and wires up the input listeners once it returns.
 */
class SearchResultCallback implements retrofit2.Callback<List<String>>{
    final SearchActivity searchActivity;

    SearchResultCallback(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<List<String>> call, Response<List<String>> response) {
        List<String> historyData = response.body();

        // An error status gives no history: the list is then empty, and typing and searching still
        // work.
        if (historyData == null) {
            historyData = new ArrayList<>();
        }
        searchActivity.showHistory(historyData);

        searchActivity.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchActivity.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchActivity.searchInput.setOnTouchListener(new SearchTouchListener(this));
    }

    /**
     * A failed request is taken as no history, so the listeners are attached all the same.
     */
    @Override
    public void onFailure(retrofit2.Call<List<String>> call, Throwable t) {
        onResponse(call, Response.success(null));
    }
}
