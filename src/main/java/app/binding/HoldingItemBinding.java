/*
 * Connects a FrameLayout-rooted row of nine TextViews to the view fields that StockQuoteBinding2
 * declares. The public constructor has mapBindings fill a ten-slot array from the inflated tree.
 * The private constructor casts those slots into the superclass, clears the root tag and marks the
 * binding dirty. mDirtyFlags is guarded by the instance lock: invalidateAll raises it,
 * hasPendingBindings reports it and executeBindings clears it. A binding pass writes nothing to
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class HoldingItemBinding extends StockQuoteBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array, and slot 0 is kept for the root,
        // so tv_name lands in slot 1 and tv_value in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_market, 2);
        sViewsWithIds.put(R.id.tv_symbol, 3);
        sViewsWithIds.put(R.id.tv_able_num, 4);
        sViewsWithIds.put(R.id.tv_total_num, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_cost, 7);
        sViewsWithIds.put(R.id.tv_profit, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
    }

    public HoldingItemBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 10 is the array length: the root plus the nine ids, which is just enough for the
        // highest slot, 9.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10,
                        sIncludes, sViewsWithIds));
    }

    private HoldingItemBinding(
            androidx.databinding.DataBindingComponent
                    bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: tv_able_num (slot 4)
        // comes first, then tv_cost (slot 7). Each cast must match the view class used in the
        // layout at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
