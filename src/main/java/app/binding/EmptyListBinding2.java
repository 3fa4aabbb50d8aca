/*
 * Connects a list layout with an included base_head header to the fields of RefreshListBinding7.
 * The include takes slot 1 and arrives as a nested BaseHeadBinding rather than a plain view. This
 * binding therefore forwards every step to it: invalidateAll invalidates it too,
 * hasPendingBindings also asks it, and executeBindings runs its pass after clearing its own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmptyListBinding2 extends RefreshListBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has the same size as the slot array. Root slot 0 holds one include,
        // base_head, in slot 1, so the ids below start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.empty_tv, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public EmptyListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EmptyListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included header. This is why its bit 0x1 stays
        // free and full invalidation uses 0x2.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4], (TextView) bindings[5], (BaseHeadBinding) bindings[1]
                , (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the header's container, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.baseHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidated after the local flag is set, so both levels are dirty before the pass is
        // requested.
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
        // Runs the header's pending bindings within the same pass, right after the local flags are
        // cleared.
        executeBindingsOn(baseHead);
    }
}
