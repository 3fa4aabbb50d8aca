// Stand-in for CommonNavigator of the MagicIndicator library (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A horizontally scrolling strip of the adapter's title views. The selected title is marked with
 * View.setSelected and scrolled into the middle; the indicator view, if any, covers its bounds.
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleStrip;
    private CommonNavigatorAdapter adapter;
    private View indicator;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeIndicator();
            }
        };
        titleStrip = new LinearLayout(context);
        content.addView(titleStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    /** Marks the title at index as selected, scrolls it to the middle and moves the indicator. */
    public void onPageSelected(int index) {
        selectedIndex = index;
        int count = titleStrip.getChildCount();
        for (int i = 0; i < count; i++) {
            // Titles are only marked with setSelected here, whereas the library calls each title's
            // onSelected and onDeselected, and onEnter and onLeave while the pager scrolls.
            titleStrip.getChildAt(i).setSelected(i == index);
        }
        if (index >= 0 && index < count) {
            View title = titleStrip.getChildAt(index);
            scrollView.post(() -> scrollView.smoothScrollTo(
                    title.getLeft() - (scrollView.getWidth() - title.getWidth()) / 2, 0));
        }
        content.requestLayout();
    }

    private void rebuild() {
        titleStrip.removeAllViews();
        if (indicator != null) {
            content.removeView(indicator);
            indicator = null;
        }
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            View view = title instanceof View ? (View) title : new View(context);
            titleStrip.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        IPagerIndicator pagerIndicator = adapter.getIndicator(context);
        if (pagerIndicator instanceof View) {
            indicator = (View) pagerIndicator;
            content.addView(indicator, 0, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(selectedIndex);
    }

    private void placeIndicator() {
        if (indicator == null || selectedIndex < 0 || selectedIndex >= titleStrip.getChildCount()) {
            return;
        }
        View title = titleStrip.getChildAt(selectedIndex);
        int left = titleStrip.getLeft() + title.getLeft();
        // The indicator view is only laid over the selected title's bounds here, whereas the
        // library's indicator draws itself from the titles' positions and follows page scrolling.
        indicator.layout(left, 0, left + title.getWidth(), content.getHeight());
    }
}
