package com.fendaren.animeimages.screens;

import android.view.View;

import com.fendaren.animeimages.model.response.SearchResponse;
import com.fendaren.animeimages.network.ApiHelper;
import g.av;

/**
 * Shows suggestions and results for a search started from the keyboard.
 */
class SearchResponseCallback implements g.j<SearchResponse> {
    final SearchEditorActionListener parent;

    SearchResponseCallback(SearchEditorActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(g.g_2<SearchResponse> call, av<SearchResponse> response) {
        // The success path does not call setLoading(false).
        parent.parent.searchActivity.searchContainer.setVisibility(View.VISIBLE);
        // Both lists are passed on as returned, with no null check on the body or the lists.
        parent.parent.searchActivity.showSuggestions(response.a().getSuggestions());
        parent.parent.searchActivity.showResults(response.a().getResults());
    }

    @Override
    public void a(g.g_2<SearchResponse> call, Throwable t) {
        ApiHelper.setLoading(false);
    }
}
