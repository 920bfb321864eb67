/*
 * Swaps a tab's icon by its position, using the white icon when the tab is selected and the black
 * one when it is not. Both arrays on the main activity need an entry for every tab position.
 */
package com.fendaren.animeimages.screens;

import android.support.design.widget.TabLayout;

class MainTabListener implements TabLayout.OnTabSelectedListener {
    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.setIcon(activity.whiteTabIcons[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.setIcon(activity.blackTabIcons[tab.getPosition()]);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
