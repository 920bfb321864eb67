/*
 * Finds the keyword text view once and routes taps on the whole chip to ResultItemClick. On each
 * bind it sets the keyword's title.
 */
package com.fendaren.animeimages.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendaren.animeimages.R;
import com.fendaren.animeimages.model.search.Keyword;
import com.fendaren.animeimages.service.KeywordItemClickListener;

/**
 * Holds one keyword chip. Taps go to the listener passed to setListener.
 */
public class ResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-visible for ResultItemClick. It is null until setListener runs, which ResultAdapter
     * does on every bind.
     */
    KeywordItemClickListener listener;
    final ResultAdapter adapter;
    private TextView keywordView;

    public ResultViewHolder(ResultAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        keywordView = (TextView) view.findViewById(R.id.tv_keyword);
        view.setOnClickListener(new ResultItemClick(this));
    }

    public void setListener(KeywordItemClickListener listener) {
        this.listener = listener;
    }

    public void bind(Keyword keyword) {
        keywordView.setText(keyword.getTitle());
    }
}
