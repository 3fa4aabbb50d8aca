/*
 * Binds a LinearLayout-rooted pull-to-refresh list to ListRefreshBaseBinding. A
 * SmartRefreshLayout, a RecyclerView, the LinearLayout at R.id.empty_layout and a TextView come
 * from a five-slot mapped array, and slot 0 is kept as rootLayout12. It binds no variables, so
 * dirtyFlags alone tracks a pending pass: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class RefreshListBinding6 extends ListRefreshBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe, 1);
        viewIdMap.put(R.id.rv, 2);
        viewIdMap.put(R.id.empty_layout, 3);
        viewIdMap.put(R.id.tv, 4);
    }
    // views
    private final LinearLayout rootLayout12;
    private long dirtyFlags = -1L;

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views as slots 3, 2, 1, 4, so the LinearLayout comes first and
        // the SmartRefreshLayout third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout12 = (LinearLayout) bindings[0];
        this.rootLayout12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due, whether it is the initial -1L or the
            // 0x1L set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
