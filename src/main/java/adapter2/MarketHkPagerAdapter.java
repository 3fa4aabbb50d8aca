/*
 * The titles array sets the number of pages and their labels, while getItem ignores the position
 * and returns a new MarketHkFragment each time, with no arguments.
 */
package adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.MarketHkFragment;

/**
 * Pages of the market tab, one per title. Each page is the HK market page (MarketHkFragment), which
 * holds the HK stock lists.
 */
public class MarketHkPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public MarketHkPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for a position whose fragment is not already attached, so each
        // page is built once per fragment manager.
        return FragmentFactory.newClassInstance(MarketHkFragment.class);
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
