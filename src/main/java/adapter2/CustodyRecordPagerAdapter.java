/*
 * Every page is a new CustodyRecordFragment with no arguments, so pages differ only in their
 * titles and a fragment cannot tell which tab it sits in.
 */
package adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.CustodyRecordFragment;

/**
 * 托管记录: one CustodyRecordFragment page per title.
 */
public class CustodyRecordPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public CustodyRecordPagerAdapter(FragmentManager fm, String[] titles) {
        // Only the current page's fragment moves to resumed; off-screen pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.newClassInstance(CustodyRecordFragment.class);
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
