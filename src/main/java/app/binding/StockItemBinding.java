package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * DataBinding实现
 */
public class StockItemBinding extends NineTextGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; the constructor reads the views back by
        // these numbers, so a renumbered entry hands the wrong view to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.ggbs, 2);
        sViewsWithIds.put(R.id.market, 3);
        sViewsWithIds.put(R.id.symbol, 4);
        sViewsWithIds.put(R.id.jgqj, 5);
        sViewsWithIds.put(R.id.qgje, 6);
        sViewsWithIds.put(R.id.rgjzr, 7);
        sViewsWithIds.put(R.id.subscribe, 8);
        sViewsWithIds.put(R.id.zgs, 9);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StockItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root at slot 0 plus the nine ids mapped above, so slots 0 to 9
        // are filled; a new id needs both a map entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 2 comes first here,
        // so both lists must change together.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag keeps the binding framework from treating the tag as a layout
        // marker again.
        this.mboundView0.setTag(null);

        // The root is registered before invalidateAll() so the rebind it requests has this binding to work on.
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, only clears the pending flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pending flag so the next requestRebind() pass runs executeBindings() once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any flag left from invalidateAll() or the constructor still counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
