/*
 * Maps one row view into InfoGridBinding's typed fields and tracks one dirty flag. mapBindings
 * fills 7 slots from the id table, with the RelativeLayout root in slot 0. The private constructor
 * passes slots 0 to 6 in order to the superclass. No variables are bound, so executeBindings only
 * clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/item_allastockccblist: one ranking row with the RelativeLayout root, like
 * item_allastockgainlist.
 */
public class ItemAllastockccblistBindingImpl extends app.binding.InfoGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccb, 1);
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.zdf, 5);
        sViewsWithIds.put(R.id.zxj, 6);
    }

    /**
     * Starts at -1 so the row counts as pending before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemAllastockccblistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the 6 ids in slots 1 to 6 plus the root in slot 0. Adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAllastockccblistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // rootLayout is the superclass field set from slot 0, so its tag can only be cleared after
        // super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Nothing is bound, so this only drops the pending flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
