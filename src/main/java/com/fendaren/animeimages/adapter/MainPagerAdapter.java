/*
 * Maps three page positions to new fragment instances. FragmentPagerAdapter calls getItem only
 * when it has no fragment for a position yet.
 */
package com.fendaren.animeimages.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fendaren.animeimages.fragment.AlbumFragment;
import com.fendaren.animeimages.fragment.NewsFragment;
import com.fendaren.animeimages.fragment.TopFragment;

/**
 * The main screen's pages, in the order of MainActivity's tab icons: News, Top, Album.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new NewsFragment();
            case 1:
                return new TopFragment();
            // Any position other than 0 and 1, in practice 2, gets AlbumFragment.
            default:
                return new AlbumFragment();
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases and tabs.
        return 3;
    }
}
