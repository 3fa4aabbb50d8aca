/*
 * Binds a comment screen whose root is a FrameLayout, mapping ten views found by id into the
 * superclass by slot, among them a SmartRefreshLayout, a GridLayout and a RecyclerView. It binds
 * no variables, so its three flag methods only record, report and clear a requested rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public class StockCommentBindingImpl extends GridPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mRootLayout;

    static {
        sIncludes = null;
        // Slots 1 to 10 follow the ids and slot 0 is the root, so mapBindings gets 11. The
        // superclass receives 10 (comment_bottom) down to 7 (icon_layout) first, then slots 1, 2,
        // 6, 4, 3, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.symbol_layout, 2);
        sViewsWithIds.put(R.id.tv_symbol_name, 3);
        sViewsWithIds.put(R.id.tv_latest_price2, 4);
        sViewsWithIds.put(R.id.v_gain2, 5);
        sViewsWithIds.put(R.id.tv_chg_gain2, 6);
        sViewsWithIds.put(R.id.icon_layout, 7);
        sViewsWithIds.put(R.id.comment_rv, 8);
        sViewsWithIds.put(R.id.comment_empty_layout, 9);
        sViewsWithIds.put(R.id.comment_bottom, 10);
    }

    public StockCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StockCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (GridLayout) bindings[7]
            , (SmartRefreshLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (FakeBoldTextView) bindings[3]
            , (View) bindings[5]
            );
        // Slot 0 is the same view as root. Clearing its tag and then calling setRootTag ties this
        // binding to it.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings. requestRebind then
            // schedules executeBindings, which resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    private long mDirtyFlags = 0xffffffffffffffffL;
}
