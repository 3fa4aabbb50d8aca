/*
 * Creates one watchlist fragment per title and passes the page index under "type", so the tab
 * order decides which list each page shows.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.OptionalListFragment;

/**
 * Watchlist pages, one per title. The page index is the list type: 0 is the whole watchlist, 1
 * keeps only HKEX rows.
 */
public class OptionalListPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public OptionalListPagerAdapter(FragmentManager fm, String[] titles) {
        // Only the visible page's fragment is resumed; neighbouring pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        // The cast requires the factory to return an instance of the class it is given.
        OptionalListFragment fragment = (OptionalListFragment) FragmentFactory.newClassInstance(OptionalListFragment.class);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
