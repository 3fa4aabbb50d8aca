/*
 * Walks the layout once and fills four slots. The root, which is the SmartRefreshLayout, goes to
 * RecyclerTitleRefreshBinding together with the rv RecyclerView, the empty_layout LinearLayout and
 * the empty_tv TextView. The superclass already stores the root as refreshLayout, so no extra root
 * field is kept here. The dirty flag holds no variable state and only shows whether a rebind is
 * pending.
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

public class RecyclerRefreshBinding2 extends RecyclerTitleRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers are the indices the private constructor casts back out of the
        // bindings array.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_tv, 3);
    }

    /**
     * Starts with all bits set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0 and the three registered ids in 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: empty_layout from slot 2, empty_tv from 3, rv
        // from 1, then the root from 0 last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // The root arrived as bindings[0] in refreshLayout, so its tag is cleared through that
        // inherited field.
        refreshLayout.setTag(null);

        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind; executeBindings only resets it to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
