/*
 * Binds a layout of nine view slots to the fields of ProfileStatsBinding: the constructor maps
 * each id to a slot, casts the slots into the parent constructor, tags the root and marks
 * everything dirty. The three flag methods form one cycle on mDirtyFlags: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports true while it is nonzero, and executeBindings
 * clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CountNumberView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.RingView;

public class AssetBinding extends ProfileStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills. Slot 0 is the root and is
     * not listed, so the indexes run from 1 to 8 and the array size passed below must be 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smc, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_zzc, 3);
        sViewsWithIds.put(R.id.tv_zzc_amount, 4);
        sViewsWithIds.put(R.id.tv_drg, 5);
        sViewsWithIds.put(R.id.tv_yrg, 6);
        sViewsWithIds.put(R.id.empty_kxq, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }


    // runtime
    private long mDirtyFlags = -1L;

    public AssetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a nine-entry array using sViewsWithIds,
        // and the array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // the refresh layout is slot 0 but is passed fifth. A slot whose view has a different type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (FakeBoldTextView) bindings[7]
                , (LinearLayoutCompat) bindings[2]
                , (RecyclerView) bindings[8]
                , (RingView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
                , (DinTextView) bindings[5]
                , (DinTextView) bindings[6]
                , (TextView) bindings[3]
                , (CountNumberView) bindings[4]
        );
        // refreshLayout holds slot 0, which is the root itself; its tag is cleared before
        // setRootTag stores this binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending work, and 1 replaces the all-bits-set -1L that the
            // field started with.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
