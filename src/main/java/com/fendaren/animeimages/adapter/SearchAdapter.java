/*
 * Lists search keywords and narrows them as the user types: getFilter hands out a SearchFilter
 * that matches against allItems and replaces items, which the holders and getItemCount read. Each
 * bind sets the row text and a click that reports the keyword to the KeywordClickListener given
 * here.
 */
package com.fendaren.animeimages.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.service.KeywordClickListener;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter implements Filterable {
    private Context context;
    List<String> items;
    /**
     * Full, unfiltered list; it starts as the same list object as items, and the filter reads it
     * but never reassigns it, so every filter run starts from all keywords.
     */
    List<String> allItems;
    private KeywordClickListener searchListener;

    public SearchAdapter(Context context, List<String> items, KeywordClickListener searchListener) {
        this.context = context;
        this.items = items;
        allItems = items;
        this.searchListener = searchListener;
    }

    public SearchViewHolder inflateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, group, false);
        return new SearchViewHolder(this, view);
    }

    public void bindItem(@NonNull SearchViewHolder holder, int position) {
        holder.bind(items.get(position), searchListener);
        holder.setListener(new SearchHistoryClickHandler(this));
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call; every one of them writes the same adapter's items.
        return new SearchFilter(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SearchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return inflateViewHolder(group, viewType);
    }
}
