/*
 * Binds an order confirmation layout of eleven text views to typed fields by id, and tracks one
 * dirty bit that a bind pass clears without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinono.eurasian.R;

public class OrderConfirmBinding extends ElevenTextBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 11 are the only mapped views, each a TextView; slot 0 is the root.
        VIEW_IDS.put(R.id.name_tv, 1);
        VIEW_IDS.put(R.id.name, 2);
        VIEW_IDS.put(R.id.time_tv, 3);
        VIEW_IDS.put(R.id.time, 4);
        VIEW_IDS.put(R.id.profit_tv, 5);
        VIEW_IDS.put(R.id.profit, 6);
        VIEW_IDS.put(R.id.price_tv, 7);
        VIEW_IDS.put(R.id.price, 8);
        VIEW_IDS.put(R.id.tip, 9);
        VIEW_IDS.put(R.id.cancel, 10);
        VIEW_IDS.put(R.id.confirm, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public OrderConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private OrderConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. It starts with bindings[10] and
        // bindings[11] (R.id.cancel and R.id.confirm), then passes slot 2 before slot 1. Because
        // all eleven share one type, swapping two arguments would bind the wrong text views
        // without any error at construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root once the mapping is complete.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, as the parent was given no observed fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no text is set on the eleven views.
            this.dirtyFlags = 0L;
        }
    }
}
