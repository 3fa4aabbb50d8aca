/*
 * Chooses the fragment class by tab index and gives each fragment the market string under
 * "market". Page count and labels come from titles; with more than three titles, every extra
 * position also gets a ListedFragment.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.IpoListFragment;
import fragment.ListedFragment;
import fragment.TobeListedFragment;

/**
 * 新股中心: 认购中 / 待上市 / 已上市, each page receives the same market string.
 */
public class MarketPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private String market;

    public MarketPagerAdapter(FragmentManager fm, String[] titles, String market) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.market = market;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = FragmentFactory.newClassInstance(IpoListFragment.class);
        } else if (position == 1) {
            fragment = FragmentFactory.newClassInstance(TobeListedFragment.class);
        } else {
            fragment = FragmentFactory.newClassInstance(ListedFragment.class);
        }
        // A new bundle is made for each fragment, so pages never share one arguments object; a
        // null market is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("market", market);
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
