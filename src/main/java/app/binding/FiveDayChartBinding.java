/*
 * Walks the layout once to find the root FrameLayout and the FiveDayView with id chart, passes the
 * chart to FiveDayBinding and keeps the root privately. Its dirty flag only records whether a
 * rebind was asked for: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.FiveDayView;
import com.prinono.eurasian.R;

public class FiveDayChartBinding extends FiveDayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the chart id to slot 1 of the bindings array, which leaves slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chart, 1);
    }

    private final FrameLayout rootFrame;
    /**
     * Starts at -1L, with all 64 bits set, so the binding already counts as pending before the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FiveDayChartBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root and slot 1 for the chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FiveDayChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FiveDayView) bindings[1]
        );
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        // Links the root view to this binding so that a binding lookup on that view returns this
        // object.
        setRootTag(root);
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
