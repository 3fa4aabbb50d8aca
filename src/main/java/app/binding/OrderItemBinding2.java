/*
 * Binds a LinearLayout root with eight text views in slots 1 to 8, making nine slots in total with
 * no includes. The constructor casts each slot and passes the views to the superclass in its
 * parameter order, tags the root and calls invalidateAll(). invalidateAll() marks the single dirty
 * bit and requests a rebind. executeBindings() only resets the flag because no expressions are
 * bound, and hasPendingBindings() reads the flag under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class OrderItemBinding2 extends SummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.trade_price, 4);
        sViewsWithIds.put(R.id.assets_price, 5);
        sViewsWithIds.put(R.id.fee_price, 6);
        sViewsWithIds.put(R.id.currency, 7);
        sViewsWithIds.put(R.id.currency_fee_price, 8);
    }
    /**
     * All bits start set, so hasPendingBindings() is true until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order comes from the superclass signature: slot 5 first, slot 1 seventh; every slot from
        // 1 to 8 appears once.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, once the root is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; there is nothing to write into the views.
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
            // Only bit 0x1 is used. invalidateAll() marks it and requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
