package com.fendaren.animeimages.screens;

import retrofit2.Response;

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

        // Text and editor listeners are attached only when history arrived. The touch listener is
        // attached either way.
        if (historyData != null){
            searchActivity.showHistory(historyData);

            searchActivity.searchInput.addTextChangedListener(new SearchTextWatcher(this));
            searchActivity.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        }
        searchActivity.searchInput.setOnTouchListener(new SearchTouchListener(this));
    }

    /**
     * On failure no listener is attached, not even the touch listener.
     */
    @Override
    public void onFailure(retrofit2.Call<List<String>> call, Throwable t) {

    }
}
