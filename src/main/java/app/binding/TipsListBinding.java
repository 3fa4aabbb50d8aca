/*
 * Binds a LinearLayout root holding an RqRv in slot 1 and a TextView in slot 2, without data
 * expressions. The three-slot array from mapBindings feeds the superclass and rootLayout.
 * dirtyFlags, under the instance lock, records whether a rebind requested by invalidateAll is
 * still waiting for executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.RqRv;

public class TipsListBinding extends RqRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.tips, 2);
    }

    public TipsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TipsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RqRv, so the view with id rv in the layout has to be that type, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (RqRv) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no superclass field or view is written during a pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
