/*
 * Wires a RelativeLayout-rooted item layout to the views held by TitleCountBinding. The public
 * constructor maps the inflated tree into a six-slot array, and the private one passes slots 1 to
 * 5 to the superclass and keeps slot 0 as the root. It binds no variables, so dirtyFlags only
 * records whether a binding pass is pending: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class AssetItemBinding extends TitleCountBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the mapped array; slot 0 is the root, so five ids plus the
     * root give the size 6 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.assets, 2);
        viewIdMap.put(R.id.sfje, 3);
        viewIdMap.put(R.id.status, 4);
        viewIdMap.put(R.id.sfTime, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public AssetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private AssetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 2, 1, 5, 3, 4 in that order, so argument order follows
        // TitleCountBinding's constructor, not slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the plain tag the root carried for mapping, then setRootTag attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
