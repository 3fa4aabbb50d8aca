/*
 * Binds a chart page layout that has no included layouts and no binding expressions. The public
 * constructor has mapBindings collect thirteen views into an array. The private constructor casts
 * each slot into the superclass fields. One dirty flag tracks whether a binding pass is due:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, since there is
 * nothing to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.prinono.eurasian.R;

import views.MyViewPager;

public class DownChartBinding extends ChartPageBinding {

    /**
     * Null because the layout has no include tags, so mapBindings fills only the root slot and the
     * id slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Ids use slots 1 to 12, and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zjlxqs_tanhao, 1);
        sViewsWithIds.put(R.id.down_time, 2);
        sViewsWithIds.put(R.id.down_name, 3);
        sViewsWithIds.put(R.id.jinri, 4);
        sViewsWithIds.put(R.id.ershi, 5);
        sViewsWithIds.put(R.id.wuri, 6);
        sViewsWithIds.put(R.id.liushi, 7);
        sViewsWithIds.put(R.id.down_chart, 8);
        sViewsWithIds.put(R.id.left_tv, 9);
        sViewsWithIds.put(R.id.right_tv, 10);
        sViewsWithIds.put(R.id.down_tab, 11);
        sViewsWithIds.put(R.id.down_viewpager, 12);
    }

    public DownChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 is the root slot plus twelve id slots, so it has to reach past the highest
        // mapped slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DownChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts follow the superclass parameter order, not slot
        // order. For example, slot 8 (down_chart) goes first as the LineChart, and slot 0, the
        // root, goes second as a LinearLayout.
        super(bindingComponent, root, 0
                , (LineChart) bindings[8]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (SlidingTabLayout) bindings[11]
                , (TextView) bindings[2]
                , (MyViewPager) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                );
        // chartLayout is the root view from slot 0. Its plain tag is cleared after mapping, and
        // setRootTag then ties this binding to the root.
        this.chartLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
