/*
 * Binds a layout whose root LinearLayout holds an included base_head title bar, a zdf
 * LinearLayout, an icon ImageView and an rv RecyclerView, and hands them to the superclass. It has
 * no expressions of its own. Invalidation, pending checks and bind passes cover only its own flag
 * and forward to the title bar.
 */
package app.binding;

import android.view.View;

import com.prinono.eurasian.R;

public class ZdfRankBindingImpl extends ImageListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 base_head include, 2 zdf, 3 icon, 4 rv.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zdf, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ZdfRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZdfRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the include, then icon (3), rv (4) and zdf (2), so the slot numbers do
        // not ascend.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        setContainedBinding(this.titleBar);
        // The root is cast to LinearLayout, so a different root type in the layout would throw
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, so this returns true even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
