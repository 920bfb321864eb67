/*
 * Runs a search for a tapped suggestion keyword. It fills the search field, starts the progress
 * HUD, hides old results and enqueues the request with a SuggestionResponseCallback.
 */
package com.fendaren.animeimages.screens;

import android.view.View;

import com.fendaren.animeimages.service.KeywordClickListener;
import com.fendaren.animeimages.model.response.SearchResponse;
import com.fendaren.animeimages.network.ApiHelper;

class SuggestionClickListener implements KeywordClickListener{
    final SearchActivity activity;

    SuggestionClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeywordClick(String keyword) {
        activity.searchInput.setText(keyword);
        // Moves the cursor to the end of the inserted keyword; for example, "cats" gives position
        // 4.
        int pos = activity.searchInput.getText().length();
        activity.searchInput.setSelection(pos);
        ApiHelper.initProgressHud(activity);
        ApiHelper.setLoading(true);
        activity.searchResults.setVisibility(View.GONE);
        retrofit2.Call<SearchResponse> searchResponse = activity.searchRepository.search(keyword);
        searchResponse.enqueue(new SuggestionResponseCallback(this));
    }
}
