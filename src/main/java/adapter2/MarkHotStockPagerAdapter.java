/*
 * Builds one MarkHotStockFragment per title, each with the same market argument, and uses the
 * titles array for both the page count and the tab labels.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.MarkHotStockFragment;

/**
 * 热门股票页面
 */

public class MarkHotStockPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public MarkHotStockPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem runs only when the fragment manager holds no fragment for that position yet, so
        // this bundle is made once per page; every page gets the HK market value.
        Bundle bundle = new Bundle();
        bundle.putString("market","HK");
        MarkHotStockFragment fragment = (MarkHotStockFragment) FragmentFactory.newClassInstance(MarkHotStockFragment.class);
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
