// Stand-in for ViewPagerHelper of the MagicIndicator library (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    /** Keeps the indicator's selected title on the pager's current page. */
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        // This forwards selection only, whereas the library also forwards scroll offsets and
        // scroll state.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
