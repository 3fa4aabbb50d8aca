/*
 * Connects a refreshable list page layout to the fields of RefreshListLayoutBinding; there are no
 * data expressions, so binding passes only manage state. The constructor maps seven slots in one
 * walk of the view tree, keeps slot 0 as the root, casts the rest into the superclass and tags the
 * root. mDirtyFlags, guarded by the instance lock, records whether a pass is due. invalidateAll
 * sets it and asks for a pass, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPageBinding extends RefreshListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so ids take 1 to 6 and mapBindings is asked for seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.tv, 6);
    }
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as dirty until the first pass.
     */
    private long mDirtyFlags = -1;

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: for example, slot 5 is the empty-state
        // LinearLayout, passed second.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4], (ImageView) bindings[2], (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the scheduled pass never sees unset fields.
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
            mDirtyFlags = 0;
        }
    }
}
