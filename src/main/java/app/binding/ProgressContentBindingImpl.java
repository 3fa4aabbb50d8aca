/*
 * Wires a layout whose root is a RelativeLayout to IndicatorBinding: an included base_head header,
 * a FrameLayout and a CoolIndicator, each found by id. mapBindings fills a four-slot array, and
 * the private constructor casts the slots into the superclass arguments. No variables are bound,
 * so rebinding only re-runs the included toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressContentBindingImpl extends IndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProgressContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, header at 1, content at 2 and progressbar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: slot 2 goes first, then header slot 1, then
        // slot 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (BaseHeadBinding) bindings[1]
            , (views.CoolIndicator) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The header's rebind requests are sent through this binding once it is registered as the
        // container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called only after every field is set, so the first rebind sees a complete binding.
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
        // A pending change in the included header makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value instead of ORing into it.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    static {
        // Size 4 must match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.prinono.eurasian.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinono.eurasian.R.id.content, 2);
        sViewsWithIds.put(com.prinono.eurasian.R.id.progressbar, 3);
    }
}
