/*
 * Binds a layout made of a header, a SlidingTabLayout and a NoScrollViewPager. The constructor
 * maps four slots, passes the included header binding and both views to the superclass, marks the
 * header as contained, and then invalidates. Each rebind clears dirtyFlags and runs only the
 * header binding, and pending work means a nonzero flag here or pending work in the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import views.NoScrollViewPager;

public class NoScrollTabBinding extends TabNoScrollBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = new IncludedLayouts(4);
        // The root in slot 0 includes base_head; that binding becomes slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab, 2);
        viewIdMap.put(R.id.viewpager, 3);
    }

    public NoScrollTabBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root, the header and the tab and pager slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock; the header is checked afterwards, outside it.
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
            // The value 2 equals 2 raised to one contained binding; the header is then invalidated
            // as well.
            this.dirtyFlags = 2;
        }
        this.baseHead.invalidateAll();
        requestRebind();
    }

    private NoScrollTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseHeadBinding) bindings[1], (SlidingTabLayout) bindings[2], (NoScrollViewPager) bindings[3]);
        this.dirtyFlags = -1;
        // The header must be contained before the invalidateAll below, so that its rebind requests
        // go through this binding.
        setContainedBinding(this.baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
