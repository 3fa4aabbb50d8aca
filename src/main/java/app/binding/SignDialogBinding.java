/*
 * Binds a nine-slot dialog layout to LinePathBinding and keeps the FrameLayout root in a field of
 * its own; the layout holds a LinePathView, a title, a back area, and cancel and confirm texts.
 * The constructor casts slots 1 to 8 into the parent in the order of its parameters, clears the
 * root's tag, stores this binding on the root and calls invalidateAll. invalidateAll sets the flag
 * to 1 and requests a rebind, hasPendingBindings reports any nonzero value, and executeBindings
 * resets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class SignDialogBinding extends LinePathBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 8, and the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rela, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.sign, 5);
        sViewsWithIds.put(R.id.fl, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }


    // views
    private final FrameLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public SignDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SignDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to FrameLayout and slot 5 to LinePathView, so a layout whose views at
        // those ids have other types fails here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (views.LinePathView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 never enters the super call; it is held only in rootLayout.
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
