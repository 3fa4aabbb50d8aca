/*
 * Pages two trade-record views that share one type value. Position 0 is a TradeRecordFragment2 and
 * any other position a TradeRecordFragment; both are created through FragmentFactory with a fresh
 * bundle carrying type.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.TradeRecordFragment;
import fragment.TradeRecordFragment2;

/**
 * 交易记录分页
 */

public class TradeRecordPagerAdapter extends FragmentPagerAdapter {
    /**
     * Final, so every page this adapter builds receives the same type for the adapter's lifetime.
     */
    private final int type;
    private final String[] titles;

    public TradeRecordPagerAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            TradeRecordFragment2 fragment2 = (TradeRecordFragment2) FragmentFactory.newClassInstance(TradeRecordFragment2.class);
            fragment2.setArguments(bundle);
            return fragment2;
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            TradeRecordFragment fragment = (TradeRecordFragment) FragmentFactory.newClassInstance(TradeRecordFragment.class);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    @Override
    public int getCount() {
        // The count stays two whatever titles holds, so getPageTitle needs titles to have at least
        // two entries.
        return 2;
    }

    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
