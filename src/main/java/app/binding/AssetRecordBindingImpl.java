/*
 * Binds a row layout with a RelativeLayout root and five views found by id, handing them by slot
 * to the superclass. It sets no values on views. Its dirty flag only records that a rebind was
 * requested, and executing the bindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.FakeBoldTextView;

public class AssetRecordBindingImpl extends QuoteBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = null;
        // The root is slot 0, so the five ids take slots 1 to 5 and the array from mapBindings has
        // length 6. The superclass receives them in the order 3 (assets), 5, 4, 1, 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.typeTv, 2);
        sViewsWithIds.put(R.id.assets, 3);
        sViewsWithIds.put(R.id.kxqTv, 4);
        sViewsWithIds.put(R.id.dxqTv, 5);
    }

    public AssetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AssetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FakeBoldTextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (FakeBoldTextView) bindings[2]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings. requestRebind then
            // schedules executeBindings, which sets the flag back to 0.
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
