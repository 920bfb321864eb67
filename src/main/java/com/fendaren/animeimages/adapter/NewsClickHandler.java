/*
 * Opens DetailImageActivity for a tapped news item.
 */
package com.fendaren.animeimages.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaren.animeimages.service.NewsClickListener;
import com.fendaren.animeimages.model.NewsItem;
import com.fendaren.animeimages.screens.DetailImageActivity;

class NewsClickHandler implements NewsClickListener {
    final NewsAdapter adapter;

    NewsClickHandler(NewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, NewsItem item) {
        Intent intent = new Intent(adapter.context, DetailImageActivity.class);
        Bundle bundle = new Bundle();
        // The item travels as a Serializable under "news" inside a Bundle stored as the
        // "newsbundle" extra, so the detail screen reads both keys; SuggestClickHandler uses the
        // same extra name.
        bundle.putSerializable("news", item);
        intent.putExtra("newsbundle", bundle);
        adapter.context.startActivity(intent);
    }
}
