/*
 * Binds a layout whose root is a SmartRefreshLayout with a single RecyclerView under it, and
 * passes both to RefreshListBinding12. There is no included layout, so the binding keeps only its
 * own dirty flag. Executing it just clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimpleListBinding extends RefreshListBinding12 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    public SimpleListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root SmartRefreshLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    private SimpleListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (RecyclerView) _bindings[1]
                , (SmartRefreshLayout) _bindings[0]
        );
        // The root here is the refresh layout itself, so its tag is cleared before setRootTag
        // stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x1, unlike the bindings with an included header, which use 0x2.
            mDirtyFlags = 0x1L;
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
            // No view receives a bound value, so a rebind has nothing to do beyond clearing the
            // flags.
            mDirtyFlags = 0L;
        }
    }

    static {
        // No includes, so mapBindings only fills slots from VIEW_ID_MAP and the root.
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rv, 1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
