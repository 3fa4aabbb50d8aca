/*
 * Binds a layout that includes the shared header and has three further views. The constructor maps
 * five slots and attaches the header as a child binding. It ends with invalidateAll, so a first
 * bind is always requested. With no variables, executeBindings only clears its flag and runs the
 * header's bindings, and pending state and invalidation are forwarded to the header as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class LoginPasswordBinding extends EditTextFormBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // The include sits inside the root at slot 0 and becomes a header binding in slot 1. The
        // count 5 must equal the count passed to mapBindings.
        includes = new IncludedLayouts(5);
        includes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        // Three ids in slots 2 to 4. Together with the root and the header this fills exactly five
        // slots.
        viewsWithIds.put(R.id.ydlmm, 2);
        viewsWithIds.put(R.id.wjmm, 3);
        viewsWithIds.put(R.id.qd, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header's own pending bindings run only because they are passed on here.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header keeps the whole screen pending even after this binding's own flag is
        // cleared.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. The header is invalidated too, so both
            // rebind together.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public LoginPasswordBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LoginPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 goes with the one child binding. The casts follow the
        // superclass parameter order: header first, then the views from slots 4, 3 and 2.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[2]);
        // Makes this binding the header's container, so a rebind the header requests goes through
        // this binding.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after titleBar is set, since it calls titleBar.invalidateAll.
        invalidateAll();
    }
}
