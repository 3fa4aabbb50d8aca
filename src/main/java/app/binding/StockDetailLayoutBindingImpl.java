/*
 * Wires a large layout whose root is a RelativeLayout to DetailHeaderBinding: an included
 * base_head header plus 35 views found by id, among them a CoordinatorLayout, an AppBarLayout, a
 * CollapsingToolbarLayout, six rows of layout and text views, and a RecyclerView. mapBindings
 * fills a 37-slot array, and the private constructor casts each slot into the superclass
 * arguments. No variables are bound, so a rebind only re-runs the included toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StockDetailLayoutBindingImpl extends DetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StockDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: root at 0, header at 1, and ids at 2 to 36 from sViewsWithIds; this must equal
        // the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private StockDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and the six rows are
        // grouped by kind. For example, the desc views of rows 2 to 6 are slots 19, 22, 25, 28 and
        // 31, passed together, and the right views are slots 17 to 32 in steps of 3. Row 1's
        // left_desc_tv1, slot 16, is passed separately. Most entries are TextView, so a misplaced
        // slot compiles and shows only at run time.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (views.FakeBoldTextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (views.FakeBoldTextView) bindings[12]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (views.FakeBoldTextView) bindings[9]
            );
        // Slot 0 is the root container; it is kept here because the superclass takes no parameter
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so the tag used to find it during mapping is not left on the view.
        this.mboundView0.setTag(null);
        // Registers this binding as the header's container, so the header's rebind requests go
        // through here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after all 37 slots are stored, so the first rebind sees a complete binding.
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
        // A pending change in the included header makes this binding report pending.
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
        // The static block runs at class load, before any constructor, so mapBindings finds both
        // tables filled.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.prinono.eurasian.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 36 in order, with no gaps or repeats; adding a view means a new
        // slot number here, a larger count above, and a matching cast in the constructor.
        sViewsWithIds.put(com.prinono.eurasian.R.id.rzrq, 2);
        sViewsWithIds.put(com.prinono.eurasian.R.id.jy, 3);
        sViewsWithIds.put(com.prinono.eurasian.R.id.coordinator, 4);
        sViewsWithIds.put(com.prinono.eurasian.R.id.app_bar, 5);
        sViewsWithIds.put(com.prinono.eurasian.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.prinono.eurasian.R.id.name, 7);
        sViewsWithIds.put(com.prinono.eurasian.R.id.symbol, 8);
        sViewsWithIds.put(com.prinono.eurasian.R.id.zxj, 9);
        sViewsWithIds.put(com.prinono.eurasian.R.id.jiantou, 10);
        sViewsWithIds.put(com.prinono.eurasian.R.id.chg, 11);
        sViewsWithIds.put(com.prinono.eurasian.R.id.gain, 12);
        sViewsWithIds.put(com.prinono.eurasian.R.id.line, 13);
        sViewsWithIds.put(com.prinono.eurasian.R.id.type, 14);
        sViewsWithIds.put(com.prinono.eurasian.R.id.tv1_layout, 15);
        sViewsWithIds.put(com.prinono.eurasian.R.id.left_desc_tv1, 16);
        sViewsWithIds.put(com.prinono.eurasian.R.id.right_tv1, 17);
        sViewsWithIds.put(com.prinono.eurasian.R.id.tv2_layout, 18);
        sViewsWithIds.put(com.prinono.eurasian.R.id.desc_tv2, 19);
        sViewsWithIds.put(com.prinono.eurasian.R.id.right_tv2, 20);
        sViewsWithIds.put(com.prinono.eurasian.R.id.tv3_layout, 21);
        sViewsWithIds.put(com.prinono.eurasian.R.id.desc_tv3, 22);
        sViewsWithIds.put(com.prinono.eurasian.R.id.right_tv3, 23);
        sViewsWithIds.put(com.prinono.eurasian.R.id.tv4_layout, 24);
        sViewsWithIds.put(com.prinono.eurasian.R.id.desc_tv4, 25);
        sViewsWithIds.put(com.prinono.eurasian.R.id.right_tv4, 26);
        sViewsWithIds.put(com.prinono.eurasian.R.id.tv5_layout, 27);
        sViewsWithIds.put(com.prinono.eurasian.R.id.desc_tv5, 28);
        sViewsWithIds.put(com.prinono.eurasian.R.id.right_tv5, 29);
        sViewsWithIds.put(com.prinono.eurasian.R.id.tv6_layout, 30);
        sViewsWithIds.put(com.prinono.eurasian.R.id.desc_tv6, 31);
        sViewsWithIds.put(com.prinono.eurasian.R.id.right_tv6, 32);
        sViewsWithIds.put(com.prinono.eurasian.R.id.xgjs, 33);
        sViewsWithIds.put(com.prinono.eurasian.R.id.rv_line, 34);
        sViewsWithIds.put(com.prinono.eurasian.R.id.ljgd, 35);
        sViewsWithIds.put(com.prinono.eurasian.R.id.rv, 36);
    }
}
