/*
 * Pages warning lists: one MineWarningListFragment per title, each told which list to show through
 * a 1-based type argument.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.MineWarningListFragment;

/**
 * 说明：预警提醒
 */

public class MineWarningPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public MineWarningPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle=new Bundle();
        // Position 0 maps to type 1, position 1 to type 2, and so on, so the type always runs one
        // ahead of the tab index.
        bundle.putInt("type",position+1);
        MineWarningListFragment fragment = (MineWarningListFragment) FragmentFactory.newClassInstance(MineWarningListFragment.class);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
