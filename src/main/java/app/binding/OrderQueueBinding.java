/*
 * Binds a LinearLayout root holding two RecyclerViews, an empty-state layout, an image view and
 * two text views: seven mapped ids plus the root, for eight slots. The constructor takes the views
 * from mapBindings and hands them to the superclass. After that the class only tracks one dirty
 * flag under the instance lock. invalidateAll() sets it and requests a rebind, executeBindings()
 * zeroes it, and hasPendingBindings() reports it, so the first pass after construction leaves the
 * views unchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class OrderQueueBinding extends ListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_jj_tv, 1);
        sViewsWithIds.put(R.id.right_jj_tv, 2);
        sViewsWithIds.put(R.id.jjdl_more, 3);
        sViewsWithIds.put(R.id.rv_layout, 4);
        sViewsWithIds.put(R.id.buy_jj_rv, 5);
        sViewsWithIds.put(R.id.sell_jj_rv, 6);
        sViewsWithIds.put(R.id.empty_queue, 7);
    }
    /**
     * The initial -1 means pending; the constructor's invalidateAll() then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public OrderQueueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 8 is the highest mapped slot, 7, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderQueueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass order: 5, 7, 3, 1, 2, 4, 6. Each of slots 1 to 7 is used exactly
        // once.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, now that the root view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions, so clearing the flag ends the pass.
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
            // Single dirty bit. requestRebind() then schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
