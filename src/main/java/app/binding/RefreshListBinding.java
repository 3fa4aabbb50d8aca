/*
 * Binds a pull-to-refresh list: a SmartRefreshLayout root holds a ClassicsHeader and a
 * RecyclerView. The constructor maps three slots and passes all three views, root included, to the
 * superclass, so this class keeps no separate root field. Nothing is included and nothing is bound
 * by expression, so executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends HeaderRecyclerBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        includes = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.rv, 2);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the refresh root in slot 0, the header in slot 1 and the list in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 equals 2 raised to zero contained bindings; it replaces the -1 set in
            // the constructor.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, and it is passed as the superclass's refresh layout field.
        super(bindingComponent, root, 0, (ClassicsHeader) bindings[1], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[0]);
        this.dirtyFlags = -1;
        // The root's tag is cleared through that superclass field, because this class holds no
        // root reference of its own.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
