/*
 * Binds a layout whose root LinearLayout holds an included base_head layout and four views looked
 * up by id, and hands them to the ListHeaderBinding3 constructor. The public constructor gathers
 * the views into a six-slot array. The private constructor casts each slot, links the header
 * binding and marks everything dirty. After that, invalidating, checking and executing only manage
 * a local dirty flag and pass the same call on to the included header binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmptyListBinding3 extends ListHeaderBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    private final LinearLayout mRoot;

    public EmptyListBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots. Slot 0 is the root, slot 1 is
        // the header binding named in INCLUDES, and slots 2 to 5 come from VIEW_ID_MAP. The size
        // must be larger than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private EmptyListBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. Each cast
        // must match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(_bindingComponent, _root, 1
                , (LinearLayout) _bindings[4]
                , (TextView) _bindings[5]
                , (BaseHeadBinding) _bindings[1]
                , (RecyclerView) _bindings[3]
                , (SmartRefreshLayout) _bindings[2]
        );
        // Makes the included header binding a child of this binding.
        setContainedBinding(this.baseHead);
        this.mRoot = (LinearLayout) _bindings[0];
        this.mRoot.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from that
        // view.
        setRootTag(_root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included header makes this binding report pending work, even when
        // its own flags are zero.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the header binds, so an invalidateAll that
            // arrives meanwhile sets them again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(baseHead);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes base_head, and that include's binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.swipe, 2);
        VIEW_ID_MAP.put(R.id.rv, 3);
        VIEW_ID_MAP.put(R.id.empty_layout, 4);
        VIEW_ID_MAP.put(R.id.empty_tv, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
