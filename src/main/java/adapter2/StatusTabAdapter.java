/*
 * Pages deposit and withdrawal records. Position 0 is a DepositRecordFragment and every later
 * position a WithdrawRecordFragment; the page count comes from the titles array.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.DepositRecordFragment;
import fragment.WithdrawRecordFragment;

/**
 * 入金记录，出金记录tab
 */

public class StatusTabAdapter extends FragmentPagerAdapter {
    /**
     * Record status filter, passed unchanged to every page under "status".
     */
    private int status;
    private String[] titles;

    public StatusTabAdapter(FragmentManager fm, String[] titles, int status) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.status = status;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The 0-based position is passed as type, so the deposit page gets 0 and the withdrawal
        // page 1. One bundle is filled before the branch and goes to whichever fragment is built.
        bundle.putInt("type",position);
        bundle.putInt("status",status);
        if (position==0){
            DepositRecordFragment depositRecordFragment = (DepositRecordFragment) FragmentFactory.newClassInstance(DepositRecordFragment.class);
            depositRecordFragment.setArguments(bundle);
            return depositRecordFragment;
        }else{
            WithdrawRecordFragment withdrawRecordFragment = (WithdrawRecordFragment) FragmentFactory.newClassInstance(WithdrawRecordFragment.class);
            withdrawRecordFragment.setArguments(bundle);
            return withdrawRecordFragment;
        }
    }

    @Override
    public int getCount() {
        // With more than two titles, positions beyond 1 also become WithdrawRecordFragment pages,
        // each with its own type value.
        return titles.length;
    }

    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


}
