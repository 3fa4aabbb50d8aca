/*
 * Binds a page that holds only an included header inside a root LinearLayout. mapBindings fills a
 * two-slot array, and the constructor passes slot 1 to the parent as incHead and registers it as a
 * child. The invalidate, pending and execute methods each act on this binding's mask first and
 * then on the header.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/a_pdfopen: only the included base_head at slot 1; the PDF view is added at run
 * time.
 */
public class APdfopenBindingImpl extends app.binding.IncludeHeadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view besides the include carries an id that needs a slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public APdfopenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 the included base_head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private APdfopenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.binding.BaseHeadBinding) bindings[1]
        );
        setContainedBinding(this.incHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one local field, the header, takes bit 0x1, leaving 0x2 as the invalidate-all
            // flag.
            mDirtyFlags = 0x2L;
        }
        incHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound here, so the only work is rebinding the header.
        executeBindingsOn(incHead);
    }
}
