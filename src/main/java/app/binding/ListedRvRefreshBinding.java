/*
 * Walks the layout once and fills four slots. The root, which is itself the SmartRefreshLayout,
 * goes to ListRefreshBinding2 together with the ListedRv, the empty_layout LinearLayout and the
 * empty_tv TextView. The superclass already holds the root as refreshLayout, so this class keeps
 * no private root field. A dirty flag, set by invalidateAll and cleared by executeBindings, only
 * marks a requested rebind, since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ListedRv;

public class ListedRvRefreshBinding extends ListRefreshBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers registered here are the indices the private constructor reads back from the
        // bindings array.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_tv, 3);
    }

    /**
     * -1L sets every bit, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListedRvRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 holds the root, 1 rv, 2 empty_layout and 3 empty_tv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListedRvRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 comes first
        // and the root in slot 0 comes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (ListedRv) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // The root arrived as bindings[0] in the refreshLayout field, so its tag is cleared
        // through that field.
        refreshLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind; executeBindings then only resets it to 0.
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
