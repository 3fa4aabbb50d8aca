/*
 * Pages two lists for one market, both given the same market string. Position 0 shows an
 * RzListFragment and any other position a StockListFragment.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.RzListFragment;
import fragment.StockListFragment;

public class RzRqPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    /**
     * Put unchanged into every page's arguments under the key "market".
     */
    private String market;

    public RzRqPagerAdapter(FragmentManager fm, String[] titles, String market) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.market=market;
    }

    @Override
    public Fragment getItem(int position) {
        // Each branch fills its own Bundle, so the two pages never share an argument instance.
        if (position == 0) {
            RzListFragment fragment = (RzListFragment) FragmentFactory.newClassInstance(RzListFragment.class);
            Bundle bundle=new Bundle();
            bundle.putString("market",market);
            fragment.setArguments(bundle);
            return fragment;
        }else{
            StockListFragment fragment2 = (StockListFragment) FragmentFactory.newClassInstance(StockListFragment.class);
            Bundle bundle=new Bundle();
            bundle.putString("market",market);
            fragment2.setArguments(bundle);
            return fragment2;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two to match the two branches of getItem, so titles must hold at least two
        // entries for getPageTitle.
        return 2;
    }

    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
