/*
 * Maps the f_ranklist views into ListPanelBinding's typed fields and tracks one dirty flag. The
 * public constructor fills an 8-slot array through mapBindings from the id table. The private
 * constructor casts slots 1 to 7 into the superclass and keeps slot 0 itself. No variables are
 * bound, so a rebind only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/f_ranklist: the delay hint (tips), the sorted column title (tv), the two
 * sort headers RankingListFragment switches on (zdf_layout, zxj_layout) and the list.
 */
public class FRanklistBindingImpl extends app.binding.ListPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.zdf_icon, 4);
        sViewsWithIds.put(R.id.zdf_layout, 5);
        sViewsWithIds.put(R.id.zxj_icon, 6);
        sViewsWithIds.put(R.id.zxj_layout, 7);
    }

    /**
     * Holds the root LinearLayout from slot 0, because the superclass constructor takes no root
     * view argument.
     */
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FRanklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the 7 ids in slots 1 to 7 plus the root in slot 0. Adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets 0x1
            // again.
            mDirtyFlags = 0;
        }
    }
}
