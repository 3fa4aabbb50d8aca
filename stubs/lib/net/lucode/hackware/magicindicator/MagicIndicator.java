// Stand-in for MagicIndicator of the MagicIndicator library (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Hosts a navigator and passes the pager's selected page on to it. */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;
    private int selectedIndex;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onPageSelected(selectedIndex);
        }
    }

    /**
     * Only the selected page reaches the navigator here, whereas the library's MagicIndicator also
     * passes on scroll offsets and scroll state.
     */
    void onPageSelected(int position) {
        selectedIndex = position;
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
