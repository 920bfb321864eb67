package com.fendaren.animeimages.screens;

import android.view.View;

import com.fendaren.animeimages.model.response.SearchResponse;
import com.fendaren.animeimages.network.ApiHelper;
import retrofit2.Response;

/**
 * Response for a suggestion tap. Each list is shown only when present.
 */
class SuggestionResponseCallback implements retrofit2.Callback<SearchResponse> {
    final SuggestionClickListener parent;

    SuggestionResponseCallback(SuggestionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(retrofit2.Call<SearchResponse> call, Response<SearchResponse> response) {
        // An error status gives no body: the loading state is cleared as on a failure.
        if (response.body() == null) {
            ApiHelper.setLoading(false);
            return;
        }
        parent.activity.searchContainer.setVisibility(View.VISIBLE);
        if (response.body().getSuggestions() != null) {
            parent.activity.showSuggestions(response.body().getSuggestions());
        }
        if (response.body().getResults() != null) {
            parent.activity.showResults(response.body().getResults());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<SearchResponse> call, Throwable t) {
        // Only a failure or a missing body clears the loading state here.
        ApiHelper.setLoading(false);
    }
}
