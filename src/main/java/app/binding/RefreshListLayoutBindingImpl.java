/*
 * Wires a layout whose root is a LinearLayout to RefreshListBinding2: an included base_head header
 * plus a FrameLayout, a SmartRefreshLayout, a RecyclerView and an empty_layout, each found by id.
 * mapBindings fills a six-slot array, and the private constructor casts the slots into the
 * superclass arguments. No variables are bound, so a rebind only re-runs the included toolbar
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListLayoutBindingImpl extends RefreshListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RefreshListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, header at 1, and ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefreshListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: slot 2 (dqwt_layout), then
        // slot 5 (empty_layout), the header, slot 4 (rv) and slot 3 (swipe).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so the tag used to find it during mapping does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Registers this binding as the header's container, so the header's rebind requests go
        // through here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so the first rebind is requested with every field set.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding, so a request made during binding is kept.
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header also counts here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value rather than ORing into it.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    static {
        // Size 6 must match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.prinono.eurasian.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinono.eurasian.R.id.dqwt_layout, 2);
        sViewsWithIds.put(com.prinono.eurasian.R.id.swipe, 3);
        sViewsWithIds.put(com.prinono.eurasian.R.id.rv, 4);
        sViewsWithIds.put(com.prinono.eurasian.R.id.empty_layout, 5);
    }
}
