package com.fendaren.animeimages.screens;

import android.view.View;

import com.fendaren.animeimages.model.response.SearchResponse;
import com.fendaren.animeimages.network.ApiHelper;
import g.av;

/**
 * Response for a suggestion tap. Each list is shown only when present.
 */
class SuggestionResponseCallback implements g.j<SearchResponse> {
    final SuggestionClickListener parent;

    SuggestionResponseCallback(SuggestionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(g.g_2<SearchResponse> call, av<SearchResponse> response) {
        parent.activity.searchContainer.setVisibility(View.VISIBLE);
        if (response.a().getSuggestions() != null) {
            parent.activity.showSuggestions(response.a().getSuggestions());
        }
        if (response.a().getResults() != null) {
            parent.activity.showResults(response.a().getResults());
        }
    }

    @Override
    public void a(g.g_2<SearchResponse> call, Throwable t) {
        // Only the failure path clears the loading state here.
        ApiHelper.setLoading(false);
    }
}
