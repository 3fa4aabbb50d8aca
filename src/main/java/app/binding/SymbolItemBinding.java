/*
 * Connects a SmartRefreshLayout-rooted symbol panel to WarrantsListBinding. The panel has a
 * FrameLayout header (FakeBoldTextView name, latest price, change TextView and a gain View), a
 * GridLayout, a WarrantsRv list and a tips TextView. The nine slots from mapBindings are cast into
 * the superclass, including the root in slot 0. The tag is then cleared on the inherited
 * refreshLayout field, and the binding is marked dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

public class SymbolItemBinding extends WarrantsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // symbol_layout takes slot 1 and tips takes slot 8, with the root in slot 0, so
        // mapBindings is asked for 9.
        sViewsWithIds.put(R.id.symbol_layout, 1);
        sViewsWithIds.put(R.id.tv_symbol_name, 2);
        sViewsWithIds.put(R.id.tv_latest_price2, 3);
        sViewsWithIds.put(R.id.v_gain2, 4);
        sViewsWithIds.put(R.id.tv_chg_gain2, 5);
        sViewsWithIds.put(R.id.icon_layout, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tips, 8);
    }

    public SymbolItemBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }

    private SymbolItemBinding(
            androidx.databinding.DataBindingComponent
                    bindingComponent,
            View root,
            Object[] bindings) {
        // The root (slot 0) is passed third, as a SmartRefreshLayout, so the layout's outermost
        // element must be that class. The header children follow in the order tips (8), change
        // (5), price (3), name (2), gain view (4).
        super(bindingComponent, root, 0
                , (GridLayout) bindings[6]
                , (WarrantsRv) bindings[7]
                , (SmartRefreshLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (FakeBoldTextView) bindings[2]
                , (View) bindings[4]
        );
        // No root field exists in this class, so the tag is cleared through the inherited
        // refreshLayout field before this binding is stored on the root view.
        this.refreshLayout.setTag(null);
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
        // The flags drop to 0 and no view is written, so a pass only ends the pending state that
        // invalidateAll started.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
