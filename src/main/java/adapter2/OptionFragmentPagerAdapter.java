/*
 * Maps index 0 to the watchlist fragment and every other index to the market fragment. The count
 * is fixed at two and no titles are supplied, so the base class's null title applies.
 */
package adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.MarketFragment;
import fragment.OptionFragment;

/**
 * The two pages of the market tab: the watchlist (OptionFragment) and the market (MarketFragment).
 */
public class OptionFragmentPagerAdapter extends FragmentPagerAdapter {

    public OptionFragmentPagerAdapter(FragmentManager fm) {
        // Only the shown page's fragment is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FragmentFactory.newClassInstance(OptionFragment.class);
        }
        return FragmentFactory.newClassInstance(MarketFragment.class);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
