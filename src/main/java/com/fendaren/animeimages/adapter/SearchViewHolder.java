/*
 * Holds one search keyword row, finding its image and text views once in the constructor. bind
 * sets the keyword text and the click behaviour each time the row shows a new entry.
 */
package com.fendaren.animeimages.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.listener.OnHistoryClickListener;
import com.fendaren.animeimages.service.KeywordClickListener;

public class SearchViewHolder extends RecyclerView.ViewHolder {
    private OnHistoryClickListener listener;
    final SearchAdapter adapter;
    private ImageView historyImage;
    private TextView nameText;

    public SearchViewHolder(SearchAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        historyImage = (ImageView) view.findViewById(R.id.img_history);
        nameText = (TextView) view.findViewById(R.id.tv_search_name);
        view.setOnClickListener(new SearchItemClick(this, adapter));
    }

    public void setListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    public void bind(String name, KeywordClickListener searchListener) {
        nameText.setText(name);
        // A view keeps only one click listener, so this replaces the SearchItemClick set in the
        // constructor; once a row is bound, its taps go to the keyword listener.
        itemView.setOnClickListener(new SearchTextClick(this, searchListener));
    }
}
