/*
 * Serves a fixed list of already-built fragments to a pager, one page per array element, with
 * optional titles from a parallel array. Only the page on screen is resumed; the others stay
 * started.
 */
package adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = Arrays.asList(fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a titles array, or with an empty one, the base adapter supplies the title;
        // otherwise titles needs an entry for every position.
        if (titles != null && titles.size() > 0)
            return titles.get(position);
        else
            return super.getPageTitle(position);
    }

    public FragmentListPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        this(fm, fragments);
        this.titles = Arrays.asList(titles);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
