package com.fendaren.animeimages.screens;

import android.view.View;

import com.fendaren.animeimages.model.response.SearchResponse;
import com.fendaren.animeimages.network.ApiHelper;
import retrofit2.Response;

/**
 * Shows suggestions and results for a search started from the keyboard.
 */
class SearchResponseCallback implements retrofit2.Callback<SearchResponse> {
    final SearchEditorActionListener parent;

    SearchResponseCallback(SearchEditorActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(retrofit2.Call<SearchResponse> call, Response<SearchResponse> response) {
        // The success path does not call setLoading(false); an error status, with no body, does.
        if (response.body() == null) {
            ApiHelper.setLoading(false);
            return;
        }
        parent.parent.searchActivity.searchContainer.setVisibility(View.VISIBLE);
        // Both lists are passed on as returned, with no null check on the lists.
        parent.parent.searchActivity.showSuggestions(response.body().getSuggestions());
        parent.parent.searchActivity.showResults(response.body().getResults());
    }

    @Override
    public void onFailure(retrofit2.Call<SearchResponse> call, Throwable t) {
        ApiHelper.setLoading(false);
    }
}
