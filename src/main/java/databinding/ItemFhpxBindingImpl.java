/*
 * Wires the root LinearLayout and seven TextViews of one row to TextGridBinding2 and keeps one
 * dirty flag. The public constructor looks up the views once through mapBindings, and the private
 * one hands them to the superclass in slot order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. executeBindings sets no view values
 * and only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/item_fhpx (dividends and splits): the ids FhpxListAdapter sets text on, and
 * the type label.
 */
public class ItemFhpxBindingImpl extends app.binding.TextGridBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so R.id.type lands
     * in slot 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chicangbianhua, 1);
        sViewsWithIds.put(R.id.chicangbianhua1, 2);
        sViewsWithIds.put(R.id.chicangcb, 3);
        sViewsWithIds.put(R.id.chicangcb1, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.type, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set) and is set to 1 by invalidateAll in the constructor; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ItemFhpxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFhpxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
