package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.MarketListFragment;

/**
 * Pages of the market tab, one per title. Each page is the HK stock list (type 0 = HK, class 0 =
 * plates 1 and 2 together).
 */
public class MarketHkPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public MarketHkPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, 1);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("class", 0);
        bundle.putInt("type", 0);
        MarketListFragment fragment = (MarketListFragment) FragmentFactory.newClassInstance(MarketListFragment.class);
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
