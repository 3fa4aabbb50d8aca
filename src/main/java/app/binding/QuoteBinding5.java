/*
 * Binds a nine-slot list layout to ListItemBinding and keeps the FrameLayout root itself; the
 * layout holds icon views, a RecyclerView and an empty-state block. Construction maps the ids,
 * casts slots 1 to 8 into the parent, clears the root's tag, stores the binding on the root and
 * calls invalidateAll. The flag cycle then runs through invalidateAll, hasPendingBindings and
 * executeBindings, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class QuoteBinding5 extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8 after the root at slot 0, hence the size of 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.zdf_layout, 2);
        sViewsWithIds.put(R.id.zdf_icon, 3);
        sViewsWithIds.put(R.id.zxj_layout, 4);
        sViewsWithIds.put(R.id.zxj_icon, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
    }


    // views
    private final FrameLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public QuoteBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QuoteBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state views at slots 7 and 8 come first because the parent's parameters start
        // with them, while the RecyclerView is slot 6 and is passed fourth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Slot 0 is cast to FrameLayout, so a layout whose root is a different type throws
        // ClassCastException here.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // hasPendingBindings reads the flag under the same lock that invalidateAll and
                // executeBindings use to write it.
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
