/*
 * Filters the history list as the user types, and shows the results area only while the search
 * field holds text.
 */
package com.fendaren.animeimages.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

class SearchTextWatcher implements TextWatcher{
    final SearchResultCallback parent;

    SearchTextWatcher(SearchResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from the field rather than from s and lowercased in the device locale.
        // The adapter's Filter then runs asynchronously.
        String text = parent.searchActivity.searchInput.getText().toString().toLowerCase(Locale.getDefault());
        parent.searchActivity.historyAdapter.getFilter().filter(text);
        // Example: deleting the last character leaves length 0 and hides the results, while typing
        // "a" shows them.
        if (parent.searchActivity.searchInput.getText().length() == 0) {
            parent.searchActivity.searchResults.setVisibility(View.GONE);
        } else {
            parent.searchActivity.searchResults.setVisibility(View.VISIBLE);
        }
    }
}
