/*
 * Binds a layout whose root LinearLayout includes a base_head header plus a SmartRefreshLayout, a
 * RecyclerView and a TextView found by id. Five slots are mapped and passed to
 * RefreshEmptyBaseBinding. A binding pass clears this binding's flags and runs the header's
 * bindings.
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

public class SwipeListBinding2 extends RefreshEmptyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a first pass is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: root 0, base_head 1 and three id-mapped views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.wxts, 4);
    }

    public SwipeListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the flags first, so an invalidation raised while the header runs stays pending.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    private SwipeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike slot order, the header from slot 1 comes first, then slots 3, 2 and 4.
        super(bindingComponent, root, 1,
                (BaseHeadBinding) bindings[1], (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2], (TextView) bindings[4]);
        // Links the header as a child binding so its rebind requests pass through this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
