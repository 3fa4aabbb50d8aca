/*
 * Holds the views of a chart page under a FrameLayout root: a KLineView, a row of option text
 * views, a description panel and eight value text views, in 20 slots with no includes. The static
 * id table drives mapBindings. The private constructor casts each slot to its declared type and
 * passes it on in superclass order, then tags the root and calls invalidateAll(). The dirty state
 * is one long, read and written only under the instance lock: invalidateAll() sets it to 1 and
 * requests a rebind, executeBindings() sets it to 0, and hasPendingBindings() reports whether it
 * is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class KLineChartBinding extends KLinePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nineteen ids fill slots 1 to 19. Slot 0 is the root, which gives the count of 20 used in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.fuquan_layout, 2);
        sViewsWithIds.put(R.id.bufuquan, 3);
        sViewsWithIds.put(R.id.qianfuquan, 4);
        sViewsWithIds.put(R.id.houfuquan, 5);
        sViewsWithIds.put(R.id.ma, 6);
        sViewsWithIds.put(R.id.boll, 7);
        sViewsWithIds.put(R.id.cjl, 8);
        sViewsWithIds.put(R.id.rsi, 9);
        sViewsWithIds.put(R.id.kdj, 10);
        sViewsWithIds.put(R.id.desc_layout, 11);
        sViewsWithIds.put(R.id.tv_kp, 12);
        sViewsWithIds.put(R.id.tv_zg, 13);
        sViewsWithIds.put(R.id.tv_zd, 14);
        sViewsWithIds.put(R.id.tv_sp, 15);
        sViewsWithIds.put(R.id.tv_zde, 16);
        sViewsWithIds.put(R.id.tv_zdf, 17);
        sViewsWithIds.put(R.id.tv_cje, 18);
        sViewsWithIds.put(R.id.tv_cjl, 19);
    }
    /**
     * Starts at -1 so every bit reads as dirty before the first pass. hasPendingBindings() therefore reports
     * pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public KLineChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Public entry point: mapBindings walks root once and returns the 20-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private KLineChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot indexes are not sequential:
        // slot 7 comes first and the chart, slot 1, third. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.stockChart.view.KLineView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Ties this binding to root before invalidateAll() schedules the first pass.
        setRootTag(root);
        invalidateAll();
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
            // Overwrites rather than ORs the bits; any nonzero value means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
