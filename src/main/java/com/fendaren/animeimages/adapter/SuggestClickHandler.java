/*
 * Opens DetailImageActivity for a tapped suggestion.
 */
package com.fendaren.animeimages.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaren.animeimages.service.TagClickListener;
import com.fendaren.animeimages.model.search.SuggestItem;
import com.fendaren.animeimages.screens.DetailImageActivity;

class SuggestClickHandler implements TagClickListener {
    final SuggestAdapter adapter;

    SuggestClickHandler(SuggestAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, SuggestItem item) {
        Intent intent = new Intent(adapter.context, DetailImageActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same "newsbundle" extra as NewsClickHandler but stores the item under "suggest"
        // and sets "activitysearch" to true, so whoever reads the bundle finds a suggestion under
        // a different key, with that flag set.
        bundle.putSerializable("suggest", item);
        bundle.putBoolean("activitysearch", true);
        intent.putExtra("newsbundle", bundle);
        adapter.context.startActivity(intent);
    }
}
