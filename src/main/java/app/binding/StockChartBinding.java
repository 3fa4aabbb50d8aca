/*
 * Walks the layout once to fill six slots: the LinearLayout root in 0 and, by id, the OneDayView
 * chart, the mingxi_layout FrameLayout, a bg View, the mingxi_rv RecyclerView and the
 * latest_layout FrameLayout. The five id views go to StockOneDayBinding, and the root stays in a
 * private field. No variables are bound, so the dirty flag only marks a requested rebind, and
 * executeBindings clears it without touching the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.stockChart.view.OneDayView;
import com.prinono.eurasian.R;

public class StockChartBinding extends StockOneDayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers set here are the indices the private constructor reads back.
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.mingxi_layout, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.mingxi_rv, 4);
        sViewsWithIds.put(R.id.latest_layout, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * -1L sets all bits, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public StockChartBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in 0 plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StockChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the StockOneDayBinding parameters. bg from slot 3 comes first as a plain
        // View, then the chart, then latest_layout from slot 5 ahead of mingxi_layout from slot 2.
        // Those two FrameLayouts share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (OneDayView) bindings[1]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after the walk has used it to find the view.
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind that only clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
