/*
 * Binds the market dashboard layout: a refresh container, a line chart, a bar chart, tab strips,
 * three view pagers, many labels and icons, and three included base_market panels. The public
 * constructor maps 36 slots. The private one passes 33 views and the three panel bindings to the
 * superclass, registers each panel as contained, and then invalidates. Every pass clears
 * dirtyFlags and then runs the three panels, because this layout has no expressions of its own.
 * Work counts as pending while this flag is nonzero or any panel has work. All three panels share
 * one layout, so any change to base_market affects each of them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.chart.CustomBarChart;
import views.mzbanner.CustomIndicator;

public class MarketBinding extends DashboardBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Slot 1 holds this inner layout; the three panels are included inside it, not inside the
     * root.
     */
    private final LinearLayout contentLayout;
    /**
     * The root view, held in slot 0.
     */
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = new IncludedLayouts(36);
        // Slot 1 includes base_market three times, into slots 2, 3 and 4, each with the same
        // layout resource.
        includes.setIncludes(1, new String[]{"base_market", "base_market", "base_market"}, new int[]{2, 3, 4}, new int[]{R.layout.base_market, R.layout.base_market, R.layout.base_market});
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        // The ids fill slots 5 to 35 in a row; the array size must stay one past the last slot,
        // 35.
        viewIdMap.put(R.id.swipe, 5);
        viewIdMap.put(R.id.header, 6);
        viewIdMap.put(R.id.chart, 7);
        viewIdMap.put(R.id.left_time, 8);
        viewIdMap.put(R.id.right_time, 9);
        viewIdMap.put(R.id.qh, 10);
        viewIdMap.put(R.id.qhy, 11);
        viewIdMap.put(R.id.jrgs, 12);
        viewIdMap.put(R.id.bar_chart, 13);
        viewIdMap.put(R.id.hzld_line, 14);
        viewIdMap.put(R.id.left, 15);
        viewIdMap.put(R.id.center, 16);
        viewIdMap.put(R.id.right, 17);
        viewIdMap.put(R.id.lzhd_line, 18);
        viewIdMap.put(R.id.lzhd_left, 19);
        viewIdMap.put(R.id.lzhd_center, 20);
        viewIdMap.put(R.id.lzhd_right, 21);
        viewIdMap.put(R.id.die, 22);
        viewIdMap.put(R.id.ping, 23);
        viewIdMap.put(R.id.zhang, 24);
        viewIdMap.put(R.id.vp_menu, 25);
        viewIdMap.put(R.id.indicator, 26);
        viewIdMap.put(R.id.hybk, 27);
        viewIdMap.put(R.id.tab, 28);
        viewIdMap.put(R.id.shang_icon, 29);
        viewIdMap.put(R.id.shang_tv, 30);
        viewIdMap.put(R.id.shang_viewpager, 31);
        viewIdMap.put(R.id.down_tab, 32);
        viewIdMap.put(R.id.more, 33);
        viewIdMap.put(R.id.viewpager, 34);
        viewIdMap.put(R.id.click, 35);
    }

    public MarketBinding(DataBindingComponent bindingComponent, View root) {
        // Size 36 covers slots 0 to 35: root, inner layout, three panels and 31 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The panels run in the order second, first, third; each call does nothing unless that
        // panel has work.
        executeBindingsOn(this.secondPanel);
        executeBindingsOn(this.firstPanel);
        executeBindingsOn(this.thirdPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first panel that reports pending work.
        if (this.secondPanel.hasPendingBindings()) {
            return true;
        }
        if (this.firstPanel.hasPendingBindings()) {
            return true;
        }
        if (this.thirdPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 equals 2 raised to the three contained panels; each panel is then
            // invalidated as well.
            this.dirtyFlags = 8;
        }
        this.secondPanel.invalidateAll();
        this.firstPanel.invalidateAll();
        this.thirdPanel.invalidateAll();
        requestRebind();
    }

    private MarketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three contained panel bindings. The panels are passed in the
        // slot order 3, 2, 4, and the other views are not passed in slot order either.
        super(bindingComponent, root, 3, (CustomBarChart) bindings[13], (ImageView) bindings[16], (LineChart) bindings[7], (LinearLayout) bindings[35], (TextView) bindings[22], (SlidingTabLayout) bindings[32], (ClassicsHeader) bindings[6], (FakeBoldTextView) bindings[27], (LinearLayout) bindings[14], (BaseMarketBinding) bindings[3], (BaseMarketBinding) bindings[2], (BaseMarketBinding) bindings[4], (CustomIndicator) bindings[26], (FakeBoldTextView) bindings[12], (ImageView) bindings[15], (TextView) bindings[8], (ImageView) bindings[20], (ImageView) bindings[19], (LinearLayout) bindings[18], (ImageView) bindings[21], (ImageView) bindings[33], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[17], (TextView) bindings[9], (ImageView) bindings[29], (TextView) bindings[30], (ViewPager) bindings[31], (SmartRefreshLayout) bindings[5], (SlidingTabLayout) bindings[28], (ViewPager) bindings[34], (ViewPager) bindings[25], (TextView) bindings[24]);
        this.dirtyFlags = -1;
        // Each panel must be contained before the invalidateAll below, so that the panels' rebind
        // requests reach this binding.
        setContainedBinding(this.firstPanel);
        setContainedBinding(this.secondPanel);
        setContainedBinding(this.thirdPanel);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout from slot 1 needs its tag cleared too, since the mapping step read it
        // to place the includes.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
