/*
 * Binds a layout whose root LinearLayout includes a base_head header plus three RelativeLayouts
 * found by id. The public constructor maps five slots, and the private one passes the header and
 * the three layouts to ThreeLayoutBaseBinding. A binding pass only clears the flags and runs the
 * header's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class MenuListBinding extends ThreeLayoutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Begins as all ones, so a pass is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: root 0, base_head 1 and the three layouts at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hk_layout, 2);
        sViewsWithIds.put(R.id.cn_layout, 3);
        sViewsWithIds.put(R.id.qt_layout, 4);
    }

    public MenuListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Clears this binding's flags before running the header's bindings, so a flag set again during
     * the header pass stays nonzero.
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

    private MenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.cn_layout) comes first, then the header, then slots 2 and 4, following the
        // superclass's parameter order.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[3],
                (BaseHeadBinding) bindings[1], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[4]);
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
