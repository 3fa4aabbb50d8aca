/*
 * Renames ViewPagerSlide's setSlide as setCanScrollable; the swipe switch itself is kept in
 * ViewPagerSlide.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPagerSlide under the name the layouts use, with the setter the screens call. Swiping is off
 * until setCanScrollable(true); setCurrentItem still changes pages either way.
 */
public class NoScrollViewPager extends ViewPagerSlide {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScrollable(boolean canScrollable) {
        // Passes the flag straight through; this class stores nothing.
        setSlide(canScrollable);
    }
}
