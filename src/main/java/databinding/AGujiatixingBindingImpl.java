/*
 * Binds the price-alert list screen, with an included header, an empty-state block, a RecyclerView
 * and a SmartRefreshLayout. The static tables assign slot numbers, mapBindings fills a six-slot
 * array from the root, and the constructor hands those slots to the parent before marking all
 * bindings dirty. With no bound variables, rebinding just clears the mask and passes the work on
 * to the header binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/a_gujiatixing (price alert notices): base_head at slot 1, the empty view
 * (btnSearch, shown when the first page is empty), the list and its refresh layout.
 */
public class AGujiatixingBindingImpl extends app.binding.RefreshListBinding14 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, base_head at 1, then empty_layout, rv, swipe and empty_tv at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.empty_tv, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public AGujiatixingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AGujiatixingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the header second, after the empty layout, so slot 1 is passed after
        // slot 2.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (app.binding.BaseHeadBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set here; the header's own flags are reset by its
            // invalidateAll call just below.
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header alone is enough to report true.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseHead);
    }
}
