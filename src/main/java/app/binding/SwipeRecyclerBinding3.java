/*
 * Walks the layout once to fill five slots. The swipe SmartRefreshLayout, the rv RecyclerView, the
 * empty_layout LinearLayout and the empty_tv TextView go to RecyclerRefreshBinding. The refresh
 * layout here is not the root, so the LinearLayout root in slot 0 needs its own private field for
 * its tag to be cleared. The dirty flag only marks a requested rebind, since no variables are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SwipeRecyclerBinding3 extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers set here are the indices the private constructor casts out of the bindings
        // array.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.empty_tv, 4);
    }
    private final LinearLayout rootLayout;
    /**
     * -1L has all bits set, so the binding reports pending work from construction.
     */
    private long mDirtyFlags = -1L;

    public SwipeRecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0 plus the four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwipeRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: empty_layout from slot 3, empty_tv from 4, rv from 2, then swipe from
        // 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is just 1. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no variables exist, so no view changes.
            mDirtyFlags = 0;
        }
    }
}
