/*
 * Supplies three guide pages. Position 0 is a GuideFragment, and positions 1 and 2 each get their
 * own GuideFragment2, all made through FragmentFactory.
 */
package adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.GuideFragment;
import fragment.GuideFragment2;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    public GuidePagerAdapter(FragmentManager fm) {
        // Only the page on screen reaches the resumed state; neighbours kept by the pager stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FragmentFactory.newClassInstance(GuideFragment.class);
        }else{
            return FragmentFactory.newClassInstance(GuideFragment2.class);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
