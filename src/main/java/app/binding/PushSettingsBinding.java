/*
 * Connects a push settings layout, made of an included header, a time row and a list, to the
 * fields of ListContainerBinding. The header is a nested binding held as headInclude, so each step
 * is forwarded to it. invalidateAll invalidates it, hasPendingBindings also asks it, and
 * executeBindings runs its pass after resetting the local flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class PushSettingsBinding extends ListContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Table size 5 matches the slot count. Root slot 0 holds the single include, base_head, in
        // slot 1, and the three ids below take slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_time_layout, 2);
        sViewsWithIds.put(R.id.push_time, 3);
        sViewsWithIds.put(R.id.push_rv, 4);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1;

    public PushSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PushSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included header as an observed field. Its bit is 0x1, which moves full
        // invalidation to 0x2.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so both are refreshed together.
        setContainedBinding(this.headInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Called after the local flag is set, so the header is dirty before the shared pass is
        // requested.
        headInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header keeps this binding pending even when its own flags are clear.
        if (headInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headInclude);
    }
}
