/*
 * Connects an order list layout with an included base_head header to the fields of
 * SplitListBinding. The root is a RelativeLayout kept as mboundView0, and the header arrives as a
 * nested BaseHeadBinding in slot 1. Both levels are kept in step: invalidateAll marks this binding
 * and the header dirty, hasPendingBindings reports pending if either is dirty, and executeBindings
 * clears local flags before running the header's pass. Flag bit 0x1 is reserved for the one
 * observed field, so full invalidation here uses 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class OrderListBinding2 extends SplitListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to match the 13 slots that mapBindings fills. Root slot 0 contains one include,
        // base_head, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        // Ids start at 2 because slots 0 and 1 are taken by the root and the include. For example,
        // R.id.order_rv goes to slot 6 and becomes the first RecyclerView after slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accelerate, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.dqwt_layout, 4);
        sViewsWithIds.put(R.id.order_layout, 5);
        sViewsWithIds.put(R.id.order_rv, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.asses_rv, 11);
        sViewsWithIds.put(R.id.empty_asses_layout, 12);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public OrderListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, covering the included header.
        super(bindingComponent, root, 1
                , (TextView) bindings[2], (RecyclerView) bindings[11], (FrameLayout) bindings[4]
                , (LinearLayout) bindings[12], (LinearLayout) bindings[7], (TextView) bindings[8]
                , (BaseHeadBinding) bindings[1], (View) bindings[9], (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[10]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header to this binding as its container, so header rebind requests are routed
        // here.
        setContainedBinding(this.baseHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after the local check, so the header's own state decides when
        // this binding is clean.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings in the same pass, after the local flags are reset.
        executeBindingsOn(baseHead);
    }
}
