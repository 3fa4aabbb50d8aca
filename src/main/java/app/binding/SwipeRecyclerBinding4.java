/*
 * Concrete binding that maps one layout, with an included base_head and three views found by id,
 * into the four references RefreshListBinding11 expects. mapBindings fills a five-slot array: slot
 * 0 holds the root LinearLayout, slot 1 the included head binding, and slots 2 to 4 the views
 * listed in viewsWithIds. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears that mark and binds the head, and hasPendingBindings reports work while
 * either this binding or the head is dirty.
 */
package app.binding;

import android.widget.TextView;

import com.prinono.eurasian.R;

public class SwipeRecyclerBinding4 extends RefreshListBinding11 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    static {
        // Slot 0, the root, contains one include tagged base_head; its binding is placed in slot 1
        // and built from R.layout.base_head.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
    }

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to array slots 2, 3 and 4, which the private constructor casts to
        // SmartRefreshLayout, RecyclerView and TextView.
        viewsWithIds.put(R.id.swipe, 2);
        viewsWithIds.put(R.id.rv, 3);
        viewsWithIds.put(R.id.wxts, 4);
    }

    /**
     * Starts at -1 with every bit set; invalidateAll in the constructor then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public SwipeRecyclerBinding4(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SwipeRecyclerBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 and the four views go to RefreshListBinding11 by position.
        // Slot 3 is the RecyclerView and slot 2 the refresh layout, so their order here differs
        // from the slot numbers.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.baseHead);
        setRootTag(root);
        // Called last because it touches baseHead, which the superclass constructor has already
        // set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared inside the lock before the head is bound. An invalidateAll that
            // arrives during binding therefore sets them again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(baseHead);
            }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2l;
        }
        baseHead.invalidateAll();
        requestRebind();
    }
}
