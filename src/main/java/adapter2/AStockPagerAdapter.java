/*
 * Builds one ranking fragment per tab, passing the tab index under "position" and the
 * constructor's type under "type". The page count and titles both come from the titles array, so
 * its length fixes how many positions getItem is asked for.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.AllAStockRankingFragment;

/**
 * The ranking pages of the A-share / HK stock list: one AllAStockRankingFragment per title, told
 * its tab position (the plate) and the market type.
 */
public class AStockPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final int type;

    public AStockPagerAdapter(FragmentManager fm, String[] titles, int type) {
        // Only the visible page's fragment is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        // The cast requires the factory to return an instance of the class passed in.
        AllAStockRankingFragment fragment = (AllAStockRankingFragment) FragmentFactory.newClassInstance(AllAStockRankingFragment.class);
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
