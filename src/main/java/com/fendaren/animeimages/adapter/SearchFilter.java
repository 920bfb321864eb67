package com.fendaren.animeimages.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class SearchFilter extends Filter {
    final SearchAdapter adapter;

    SearchFilter(SearchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Keeps the entries that contain the query, ignoring case; an empty query restores the full list.
    @Override
    protected Filter.FilterResults performFiltering(CharSequence sequence) {
        String query = sequence.toString();
        List<String> list;
        // An empty query shows allItems itself, not a copy.
        if (query.isEmpty()) {
            list = adapter.allItems;
        } else {
            ArrayList<String> matches = new ArrayList<>();
            list = matches;
            for (String entry : adapter.allItems) {
                // Both sides are lower-cased, so the query "Sky" keeps the entry "blue sky".
                if (entry.toLowerCase().contains(query.toLowerCase())) {
                    matches.add(entry);
                }
            }
        }
        // Runs on a worker thread: publishResults replaces the list on screen, on the main thread.
        Filter.FilterResults results = new Filter.FilterResults();
        results.values = list;
        return results;
    }

    @Override
    protected void publishResults(CharSequence sequence, Filter.FilterResults results) {
        // The empty-query branch returns allItems, so allItems must be an ArrayList for this cast
        // to hold.
        adapter.items = (ArrayList<String>) results.values;
        // Refreshes every row, because a filtered list can differ from the old one at any
        // position.
        adapter.notifyDataSetChanged();
    }
}
