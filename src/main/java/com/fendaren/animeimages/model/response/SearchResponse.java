/*
 * Holds the parsed lists as they arrive. Nothing here gives either one a default, so each is null
 * until parsing sets it, and callers must check before iterating.
 */
package com.fendaren.animeimages.model.response;

import com.fendaren.animeimages.model.search.Keyword;
import com.fendaren.animeimages.model.search.SuggestItem;

import java.util.List;

/**
 * The answer to search/{keyword}: suggested images and keyword results.
 */
public class SearchResponse {
    private List<SuggestItem> suggestions;
    private List<Keyword> results;

    public List<SuggestItem> getSuggestions() {
        return suggestions;
    }

    public List<Keyword> getResults() {
        return results;
    }
}
