/*
 * Starts a search when the keyboard's search action fires in the search field. It sends the
 * field's text to the search repository and hands the reply to a SearchResponseCallback, reaching
 * the activity through the SearchResultCallback that attached it.
 */
package com.fendaren.animeimages.screens;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fendaren.animeimages.model.response.SearchResponse;
import com.fendaren.animeimages.network.ApiHelper;

class SearchEditorActionListener implements TextView.OnEditorActionListener{
    final SearchResultCallback parent;

    SearchEditorActionListener(SearchResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other IME action returns false, so the
        // default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ApiHelper.initProgressHud(parent.searchActivity);
            ApiHelper.setLoading(true);
            // Results stay hidden while the request runs.
            parent.searchActivity.searchResults.setVisibility(View.GONE);

            retrofit2.Call<SearchResponse> searchResponse = parent.searchActivity.searchRepository.search(v.getText().toString());
            searchResponse.enqueue(new SearchResponseCallback(this));

            return true;
        }

        return false;
    }
}
