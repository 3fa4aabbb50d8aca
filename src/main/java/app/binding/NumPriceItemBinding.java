/*
 * Binds a small RelativeLayout item holding two text views in slots 1 and 2, with the root in slot
 * 0, so mapBindings is given three slots. Construction maps the ids, passes both text views to the
 * superclass, clears the root tag, registers the binding on the root and requests the first
 * rebind. The dirty flag is the only state; executeBindings() resets it and binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class NumPriceItemBinding extends PairInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.num, 1);
        sViewsWithIds.put(R.id.price, 2);
    }
    /**
     * Starts with all bits set, so the item reports pending bindings before its first pass.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public NumPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NumPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order agree: slot 1 first, slot 2 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass is only this reset, since the item binds no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single dirty bit. It is set and then requestRebind() schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
