/*
 * Each click starts SearchActivity from the main activity through an explicit intent.
 */
package com.fendaren.animeimages.screens;

import android.content.Intent;
import android.view.View;

class MainSearchClickListener implements View.OnClickListener{
    final MainActivity activity;

    MainSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }
}
