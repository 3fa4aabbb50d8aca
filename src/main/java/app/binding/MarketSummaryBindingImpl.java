/*
 * Binds a summary layout with a LinearLayout root and twelve views found by id: six LinearLayout
 * sections, two ImageViews and four TextViews, passed to the superclass by slot. No variables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class MarketSummaryBindingImpl extends MenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 and the root takes slot 0, hence 13 in mapBindings. For
        // example, hsgt at slot 7 is the first argument to the superclass and tv_lz at slot 12 is
        // the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_layout, 1);
        sViewsWithIds.put(R.id.iv_lv, 2);
        sViewsWithIds.put(R.id.tv_lv, 3);
        sViewsWithIds.put(R.id.market_layout, 4);
        sViewsWithIds.put(R.id.market_icon, 5);
        sViewsWithIds.put(R.id.market_tv, 6);
        sViewsWithIds.put(R.id.hsgt, 7);
        sViewsWithIds.put(R.id.hsgt_tv, 8);
        sViewsWithIds.put(R.id.rz_layout, 9);
        sViewsWithIds.put(R.id.rq_layout, 10);
        sViewsWithIds.put(R.id.lz_layout, 11);
        sViewsWithIds.put(R.id.tv_lz, 12);
    }

    public MarketSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MarketSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view in the layout: slot 7 (hsgt) must be a LinearLayout
        // and slot 8 a TextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
