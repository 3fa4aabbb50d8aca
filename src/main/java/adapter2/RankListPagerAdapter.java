/*
 * Pages three ranking lists. Each is a RankingListFragment given a rank type derived from its
 * position plus the shared type passed to the constructor.
 */
package adapter2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.FragmentFactory;

import fragment.RankingListFragment;

//排行榜
public class RankListPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private int type;

    public RankListPagerAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.type=type;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle=new Bundle();
        // The rank type is stored as a string, e.g. position 2 becomes "3", while type stays an
        // int.
        bundle.putString("rankType",(position+1)+"");
        bundle.putInt("type",type);
        RankingListFragment fragment = (RankingListFragment) FragmentFactory.newClassInstance(RankingListFragment.class);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed at three whatever titles holds, so titles needs at least three
        // entries for getPageTitle.
        return 3;
    }

    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
