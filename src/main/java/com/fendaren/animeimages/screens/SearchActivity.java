/*
 * Search screen. On create it finds the views and enqueues a keyword-suggestion request whose
 * response goes to SearchResultCallback. The package-private show methods can be called from
 * classes in this package. They fill three lists: one of strings, a horizontal row of keywords and
 * a list of suggested items. A banner ad is attached in onStart.
 */
package com.fendaren.animeimages.screens;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.adapter.ResultAdapter;
import com.fendaren.animeimages.adapter.SearchAdapter;
import com.fendaren.animeimages.adapter.SuggestAdapter;
import com.fendaren.animeimages.ads.AdManager;
import com.fendaren.animeimages.model.search.Keyword;
import com.fendaren.animeimages.model.search.SuggestItem;
import com.fendaren.animeimages.network.ApiHelper;
import com.fendaren.animeimages.service.ApiService;
import com.fendaren.animeimages.utils.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {

    EditText searchInput;
    RecyclerView searchResults;
    RelativeLayout searchContainer;
    SearchAdapter historyAdapter;
    private RecyclerView resultList;
    private RecyclerView suggestList;
    private RelativeLayout adContainer;
    private com.facebook.ads.AdView adView;
    ApiService searchRepository;

    private void initViews() {
        adContainer = (RelativeLayout) findViewById(R.id.rll_activity_main__rootAds);
        searchContainer = (RelativeLayout) findViewById(R.id.rll_main_search);
        resultList = (RecyclerView) findViewById(R.id.rcv_result);
        suggestList = (RecyclerView) findViewById(R.id.rcv_suggest);
        searchInput = (EditText) findViewById(R.id.edtSearch);
        searchResults = (RecyclerView) findViewById(R.id.rcv_search);
        // Turns off nested scrolling for these two lists, so they do not send nested scroll events
        // to a scrolling parent.
        resultList.setNestedScrollingEnabled(false);
        suggestList.setNestedScrollingEnabled(false);
        searchRepository = ApiHelper.getApiService();
        searchRepository.getKeywordSuggestions().enqueue(new SearchResultCallback(this));
    }

    /**
     * Copies strArr into a new list that the adapter holds; a null argument throws in addAll. Taps
     * on an item go to SuggestionClickListener.
     */
    final void showHistory(List<String> strArr) {
        List<String> strList = new ArrayList<>();
        strList.addAll(strArr);
        historyAdapter = new SearchAdapter(this, strList, new SuggestionClickListener(this));
        searchResults.setLayoutManager(new LinearLayoutManager(this));
        searchResults.setAdapter(historyAdapter);
        // Clearing the recycled view pool drops any views built for an earlier adapter before the
        // new one is used.
        searchResults.getRecycledViewPool().clear();
        searchResults.setHasFixedSize(true);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Makes a banner only when AdManager reports isEnabled as false. Because adView stays set
     * afterwards, later calls from onStart never add a second banner.
     */
    private void loadAd() {
        if (!AdManager.getInstance().isEnabled() && adView == null) {
            adView = AdManager.getInstance().createBannerAd(this);
            if (adView != null) {
                adContainer.addView(adView);
                adView.setAdListener(new SearchAdListener(this));
                adView.loadAd();
            }
        }
    }

    final void showResults(List<Keyword> keywords) {
        ResultAdapter resultAdapter = new ResultAdapter(this, keywords);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the keywords show as one row.
        resultList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        resultList.setAdapter(resultAdapter);
        resultAdapter.notifyDataSetChanged();
        ApiHelper.setLoading(false);
    }

    final void showSuggestions(List<SuggestItem> suggestItems) {
        // suggestItems must be non-null, since its size is read for the log before anything else.
        Log.e("setDataListSuggest: ", String.valueOf(suggestItems.size()));
        SuggestAdapter suggestAdapter = new SuggestAdapter(this, suggestItems);
        suggestList.setAdapter(suggestAdapter);
        suggestAdapter.notifyDataSetChanged();
        ApiHelper.setLoading(false);
    }

    @Override
    public void onBackPressed() {
        // The screen event is dispatched before the default back handling runs.
        ActionDispatcher.dispatch(this, "ACTIVITY_SEARCH");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
        ActionDispatcher.track(this, "ACTIVITY_SEARCH");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start rather than once in onCreate, but the adView check keeps it to one
        // banner.
        loadAd();
    }
}
