/*
 * Binds a one-time-code layout that includes the base_head layout next to a TextView and an
 * OtpView. mapBindings fills four slots: the root at 0, the included header binding at 1, and the
 * ID'd views at 2 and 3. Rebinding is shared with the header: invalidateAll marks both bindings,
 * hasPendingBindings checks both, and executeBindings clears this flag and then runs the header's
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;
import com.mukesh.OtpView;

public class OtpCodeBinding extends OtpBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        // The include entry says the root at slot 0 contains base_head, whose binding mapBindings
        // stores at slot 1. The size 4 matches the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{com.prinono.eurasian.R.layout.base_head}
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv, 2);
        VIEW_IDS.put(R.id.pinView, 3);
    }

    public OtpCodeBinding(androidx.databinding.DataBindingComponent bindingComponent,
                          View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(
                head
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        head.invalidateAll();
        requestRebind();
    }

    private OtpCodeBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 covers the included header. The OtpView from slot 3 comes
        // before the TextView from slot 2 because the casts follow the superclass parameter order.
        super(
                bindingComponent,
                root,
                1,
                (BaseHeadBinding) bindings[1],
                (OtpView) bindings[3],
                (TextView) bindings[2]
        );
        setContainedBinding(head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
