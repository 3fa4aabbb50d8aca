/*
 * Binds a layout whose root LinearLayout holds an included base_head title bar and zdf and zxj
 * sections, each with an icon. It also holds a swipe refresh layout with an rv list, and an
 * empty_layout with tv and tips texts. Slots from the mapped view tree are cast and passed to the
 * superclass. The binding has no expressions itself, so its flag handling only tracks pending work
 * and forwards to the included title bar.
 */
package app.binding;

import android.view.View;

import com.prinono.eurasian.R;

public class ZdfZxjBindingImpl extends ListRefreshBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 base_head include, 2 to 10 the ids below. mapBindings fills an
        // array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zdf_layout, 2);
        sViewsWithIds.put(R.id.zdf_icon, 3);
        sViewsWithIds.put(R.id.zxj_layout, 4);
        sViewsWithIds.put(R.id.zxj_icon, 5);
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.tips, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public ZdfZxjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZdfZxjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // empty_layout (8) is the first argument, and the zdf and zxj pairs come last, icon before
        // layout. Keep this order aligned with the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the superclass has set titleBar, because invalidateAll calls
        // titleBar.invalidateAll and would throw if titleBar were still null.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
