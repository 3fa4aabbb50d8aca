/*
 * Binds one copy of the four-text row, so each include of the layout gets its own instance. Each
 * instance is built from five slots, with the root LinearLayout in slot 0. The dirty flag only
 * signals that a pass is due, because no expressions are bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/base_zjlxqs, included twice by f_marketcn: four texts, with ids named after
 * the fields.
 */
public class BaseZjlxqsBindingImpl extends app.binding.QuadLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 follow this order and are passed in the same order as the four TextView
        // arguments, so layout_parent must also be a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_parent, 1);
        sViewsWithIds.put(R.id.tv_bjzf_fxqk, 2);
        sViewsWithIds.put(R.id.tv_continuous_losses_count, 3);
        sViewsWithIds.put(R.id.tv_continuous_profit_count, 4);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public BaseZjlxqsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseZjlxqsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, and any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
