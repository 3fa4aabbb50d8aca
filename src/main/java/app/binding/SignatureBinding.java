/*
 * Binds a RelativeLayout root with an included base_head layout, two TextView views, a
 * RelativeLayout and a LinePathView, and passes them to LinePathLayoutBinding. Construction maps
 * six slots, casts them into the parent's parameter order, makes the header binding a child and
 * requests a first bind. The binding sets no view values itself. Its invalidate, pending and
 * execute methods manage a local dirty flag and pass the call to the header binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.LinePathView;

public class SignatureBinding extends LinePathLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    private final RelativeLayout mRoot;

    public SignatureBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root at 0, the header binding at 1, and confirm, tv, rl and sign
        // at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private SignatureBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Argument order is set by the parent: confirm at slot 2 comes first and sign at slot 5 is
        // cast to LinePathView.
        super(_bindingComponent, _root, 1
                , (TextView) _bindings[2]
                , (BaseHeadBinding) _bindings[1]
                , (RelativeLayout) _bindings[4]
                , (LinePathView) _bindings[5]
                , (TextView) _bindings[3]
        );
        // baseHead exists only after super returns, so the child link is made here.
        setContainedBinding(this.baseHead);
        this.mRoot = (RelativeLayout) _bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root view after the root's own tag is cleared.
        setRootTag(_root);
        // Replaces the all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included header is invalidated together with this binding.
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
        // Pending work in the header counts as pending here.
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
        // Only the header's bindings are executed, because this binding has none of its own.
        executeBindingsOn(baseHead);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The root includes base_head, whose binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.confirm, 2);
        VIEW_ID_MAP.put(R.id.tv, 3);
        VIEW_ID_MAP.put(R.id.rl, 4);
        VIEW_ID_MAP.put(R.id.sign, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
