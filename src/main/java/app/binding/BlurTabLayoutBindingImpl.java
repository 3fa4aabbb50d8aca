/*
 * Wires a layout whose root is a FrameLayout to BlurTabBinding: an included base_head header plus
 * a tab strip, a blur view, a text view and a ViewPager2, each found by id. The public constructor
 * has mapBindings walk the view tree into a six-slot array, and the private constructor casts each
 * slot into the superclass arguments. No variables are bound, so dirtyFlags only records that a
 * rebind was asked for, and executeBindings just forwards to the included toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BlurTabLayoutBindingImpl extends BlurTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BlurTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the included header, and 2 to 5 come from sViewsWithIds;
        // this count must match the size given to IncludedLayouts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlurTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (realView) goes
        // second and slot 2 (tab) third.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[4]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so the tag used to find it during mapping is not left on the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and the contained
        // binding are in place.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding, so an invalidateAll that arrives during
            // binding sets the flags again and is not lost.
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
        // A pending change inside the included header also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, replacing the all-ones value the field initializer set.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    static {
        // The static block runs at class load, before any constructor, so both tables are filled
        // when mapBindings reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.prinono.eurasian.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinono.eurasian.R.id.tab, 2);
        sViewsWithIds.put(com.prinono.eurasian.R.id.vp, 3);
        sViewsWithIds.put(com.prinono.eurasian.R.id.realView, 4);
        sViewsWithIds.put(com.prinono.eurasian.R.id.tv, 5);
    }
}
