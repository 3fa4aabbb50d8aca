/*
 * Binds a settings screen: an included header, a name TextView and three RelativeLayout rows. The
 * constructor maps six slots, passes the header binding and the four views to the superclass,
 * marks the header as contained, and then invalidates. Each rebind clears dirtyFlags and runs only
 * the header, and pending work means a nonzero flag here or pending work in the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class SettingsBinding extends ContentBaseBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = new IncludedLayouts(6);
        // The root in slot 0 includes base_head, which becomes slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.mzsm_layout, 3);
        viewIdMap.put(R.id.yhty_layout, 4);
        viewIdMap.put(R.id.jcgx_layout, 5);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root, the header and slots 2 to 5 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The layout binds nothing itself, so the only work is the header's.
        executeBindingsOn(this.baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 equals 2 raised to the one contained binding; the header is then
            // invalidated too.
            this.dirtyFlags = 2;
        }
        this.baseHead.invalidateAll();
        requestRebind();
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are passed as slots 5, 3 and 4, with the name in slot 2 between them, matching
        // the superclass's parameter order rather than slot order.
        super(bindingComponent, root, 1, (BaseHeadBinding) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[4]);
        this.dirtyFlags = -1;
        // The header must be contained before invalidateAll, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
