/*
 * Binds a layout whose root LinearLayout includes a base_head header plus a SmartRefreshLayout, a
 * RecyclerView, a LinearLayout and a TextView found by id. Six slots are mapped and handed to
 * RefreshSearchBaseBinding. Binding passes clear only this binding's flags and then run the
 * header's bindings.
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

public class SwipeEmptyListBinding extends RefreshSearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout10;
    /**
     * All bits are set, so the binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, the base_head include at 1 and the four id-mapped views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.tv, 5);
    }

    public SwipeEmptyListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    /**
     * Checks its own flags under the lock, then the header outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 2 is simply a nonzero marker; the header is invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    private SwipeEmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: the LinearLayout from slot 4 first, then the header, then
        // slots 3, 2 and 5.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4],
                (BaseHeadBinding) bindings[1], (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2], (TextView) bindings[5]);
        setContainedBinding(this.titleBar);
        this.rootLayout10 = (LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
