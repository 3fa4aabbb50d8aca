/*
 * Handles a RelativeLayout root holding a TextView with id num. One walk of the layout fills two
 * slots; the TextView goes to TitleOnlyBinding, and the root is kept privately after its tag is
 * cleared. A single dirty flag marks a requested rebind, and executeBindings resets it without
 * updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class NumberBadgeBinding extends TitleOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.num, 1);
    }

    private final RelativeLayout rootLayout;
    /**
     * The int literal -1 widens to -1L with all 64 bits set, so hasPendingBindings returns true
     * from construction.
     */
    private long mDirtyFlags = -1;

    public NumberBadgeBinding(DataBindingComponent bindingComponent,
            View root) {
        // Two slots: the root in 0 and num in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NumberBadgeBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links the root to this binding so that a lookup on the view finds it.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write consistent with reads in hasPendingBindings and
        // executeBindings, which may run on another thread.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
