/*
 * Binds a tab layout made of an included header, a SlidingTabLayout and a ViewPager. The
 * constructor maps four slots, passes the header binding and both views to the superclass, marks
 * the header as contained, and then invalidates. Each pass clears dirtyFlags and runs only the
 * header binding, and hasPendingBindings checks the own flag first and then the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class TabViewPagerBinding2 extends TabViewPagerBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = new IncludedLayouts(4);
        // The root in slot 0 includes base_head, which becomes slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab, 2);
        viewIdMap.put(R.id.viewpager, 3);
    }

    public TabViewPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root, the header, the tabs in slot 2 and the pager in slot 3.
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
            // The value 2 equals 2 raised to one contained binding, the header, which is
            // invalidated after the flag is set.
            this.dirtyFlags = 2;
        }
        this.baseHead.invalidateAll();
        requestRebind();
    }

    private TabViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseHeadBinding) bindings[1], (SlidingTabLayout) bindings[2], (ViewPager) bindings[3]);
        // This -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // The header must be contained before invalidateAll, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
