/*
 * Connects a LinearLayout-rooted panel of six LinearLayout cells to the fields of
 * PanelListBinding. Each cell has a companion View, and the panel also has a title row and a
 * RecyclerView. Construction maps 15 slots from the view tree, hands them to the superclass,
 * detaches the root tag and requests a rebind. Later binding passes only reset mDirtyFlags, under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class LayoutGridBinding extends PanelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The ids come in pairs: each layoutN takes an even slot and its vN the next odd slot
        // (layout3 at 8, v3 at 9). right_title_layout takes slot 1 and rv takes the last slot, 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_title_layout, 1);
        sViewsWithIds.put(R.id.layout0, 2);
        sViewsWithIds.put(R.id.v0, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.layout3, 8);
        sViewsWithIds.put(R.id.v3, 9);
        sViewsWithIds.put(R.id.layout4, 10);
        sViewsWithIds.put(R.id.v4, 11);
        sViewsWithIds.put(R.id.layout5, 12);
        sViewsWithIds.put(R.id.v5, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }

    public LayoutGridBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 is root slot 0 plus the 14 ids, which matches the highest slot, 14.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15,
                        sIncludes, sViewsWithIds));
    }

    private LayoutGridBinding(
            androidx.databinding.DataBindingComponent
                    bindingComponent,
            View root,
            Object[] bindings) {
        // The six cell layouts (slots 2, 4 … 12) come first, then the title row (1) and the
        // RecyclerView (14), then the six companion Views (3, 5 … 13). Swapping two slots of the
        // same view class still compiles and runs, but binds the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[14]
                , (View) bindings[3]
                , (View) bindings[5]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The inflation tag is cleared from the root, and setRootTag then stores this binding on
        // the root view so it can be retrieved from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
