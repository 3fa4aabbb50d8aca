/*
 * Binds a stock row of five TextViews to typed superclass fields, with no data expressions. A
 * six-slot array from mapBindings supplies the root at slot 0 and name, tag, code, zdf and zxj at
 * slots 1 to 5. The private constructor passes them in the order 0, 3, 1, 2, 4, 5. dirtyFlags,
 * read and written under the instance lock, marks a rebind as pending from invalidateAll until
 * executeBindings resets it.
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

/**
 * Binds a row whose RelativeLayout root, at slot 0, is kept by the superclass as rootLayout rather
 * than in a field here.
 */
public class StockRowBinding extends InfoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.zdf, 4);
        sViewsWithIds.put(R.id.zxj, 5);
    }

    public StockRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing slot 0 first makes the superclass store the root, which is why rootLayout can be
        // used right after super returns.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to reset the flags, so the check
        // sees the latest write from either method.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
