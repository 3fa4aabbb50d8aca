/*
 * Binds a RelativeLayout root holding an included base_head layout, a SmartRefreshLayout, a
 * RecyclerView, a LinearLayout and a TextView, and passes them to RecyclerRefreshBinding3. The
 * public constructor maps six slots, and the private one casts them into the parent's order, links
 * the header binding and requests the first bind. Afterwards the binding keeps only a local dirty
 * flag. Each invalidate, pending or execute call also reaches the included header binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding13 extends RecyclerRefreshBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    private final RelativeLayout mRoot;

    public RefreshListBinding13(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: root 0, header binding 1, and views 2 to 5 from VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private RefreshListBinding13(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The header binding is the first parent argument here, and slot 5 comes last. This order
        // is set by the parent constructor, not by the slot numbers.
        super(_bindingComponent, _root, 1
                , (BaseHeadBinding) _bindings[1]
                , (LinearLayout) _bindings[4]
                , (RecyclerView) _bindings[3]
                , (SmartRefreshLayout) _bindings[2]
                , (TextView) _bindings[5]
        );
        // Links the header binding as a child so its bindings run with this one.
        setContainedBinding(this.baseHead);
        this.mRoot = (RelativeLayout) _bindings[0];
        // The root's tag is cleared and then replaced with this binding by setRootTag.
        this.mRoot.setTag(null);
        setRootTag(_root);
        // The final invalidateAll overrides the all-ones field initializer with 0x2 and queues a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating always cascades into the header binding before the rebind request.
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
        // Returns true if either this binding or the header has pending work.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Executing only clears the local flags and runs the header's pending bindings.
        executeBindingsOn(baseHead);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // base_head is included under the root, and its binding goes into slot 1.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        VIEW_ID_MAP = new SparseIntArray();
        // swipe at slot 2 becomes the SmartRefreshLayout, and slot 3 becomes the RecyclerView.
        VIEW_ID_MAP.put(R.id.swipe, 2);
        VIEW_ID_MAP.put(R.id.rv, 3);
        VIEW_ID_MAP.put(R.id.layout, 4);
        VIEW_ID_MAP.put(R.id.tv, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
