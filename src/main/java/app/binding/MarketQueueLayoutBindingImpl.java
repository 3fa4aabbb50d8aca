/*
 * Wires a layout whose root is a LinearLayout to RecyclerListBinding: an included base_head header
 * plus seven views found by id, among them two RecyclerViews and an empty_queue layout.
 * mapBindings fills a nine-slot array, and the private constructor casts each slot into the
 * superclass arguments. With no bound variables, a rebind only re-runs the included toolbar
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketQueueLayoutBindingImpl extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketQueueLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, header at 1, and ids at 2 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MarketQueueLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (buy_jj_rv) goes
        // first and slot 8 (empty_queue) second. Slots 6 and 7 are both RecyclerView, so swapping
        // them would compile and give each list the other's view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included header, so the header's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so the first rebind is requested only once every field is set.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding, so a request made during binding sets the
            // flags again.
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
        // Size 9 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.prinono.eurasian.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinono.eurasian.R.id.market, 2);
        sViewsWithIds.put(com.prinono.eurasian.R.id.name, 3);
        sViewsWithIds.put(com.prinono.eurasian.R.id.mmp_layout, 4);
        sViewsWithIds.put(com.prinono.eurasian.R.id.rv_layout, 5);
        sViewsWithIds.put(com.prinono.eurasian.R.id.buy_jj_rv, 6);
        sViewsWithIds.put(com.prinono.eurasian.R.id.sell_jj_rv, 7);
        sViewsWithIds.put(com.prinono.eurasian.R.id.empty_queue, 8);
    }
}
