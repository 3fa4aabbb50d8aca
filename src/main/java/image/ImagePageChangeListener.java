/*
 * Logs each page the full-screen viewer switches to, under the tag ImageWatcher, and ignores
 * scrolling and scroll-state events.
 */
package image;

import androidx.viewpager.widget.ViewPager;

import utils.LogUtils;

/**
 * Page listener of the full-screen viewer. The viewer draws its own page dots, so this only logs
 * the page that became current.
 */
public class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions count from zero, so reaching the third picture logs "page 2".
        LogUtils.logDebugTag("ImageWatcher", "page " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
