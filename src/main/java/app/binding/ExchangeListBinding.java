/*
 * Binds a layout whose root LinearLayout includes a base_head header plus two RelativeLayouts,
 * each followed in the id map by an ImageView. Construction maps six slots and passes the header
 * and the four views to ImageRowBaseBinding. Binding passes only clear this binding's flags and
 * run the header's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ExchangeListBinding extends ImageRowBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * All bits are set, so the first hasPendingBindings call returns true.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots cover root 0, the base_head include at 1 and the four id-mapped views;
        // mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hzlv_layout, 2);
        sViewsWithIds.put(R.id.hzld_icon, 3);
        sViewsWithIds.put(R.id.lzhd_layout, 4);
        sViewsWithIds.put(R.id.lzhd_icon, 5);
    }

    public ExchangeListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    /**
     * A nonzero flag of its own wins. Otherwise the header decides: after a pass the flags are 0,
     * yet a header invalidation still returns true.
     */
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

    private ExchangeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each RelativeLayout is passed after its ImageView, slot 3 before 2 and slot 5 before 4,
        // to match ImageRowBaseBinding's parameter order.
        super(bindingComponent, root, 1, (BaseHeadBinding) bindings[1],
                (ImageView) bindings[3], (RelativeLayout) bindings[2], (ImageView) bindings[5],
                (RelativeLayout) bindings[4]);
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
