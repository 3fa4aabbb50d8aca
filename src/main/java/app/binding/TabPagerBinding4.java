/*
 * Binds a LinearLayout holding the shared base_head header, a SlidingTabLayout and a ViewPager.
 * The public constructor maps the inflated tree into a 4-slot array. The private constructor then
 * casts the slots into the superclass, registers the header and triggers the first invalidation.
 * After that, the flag methods handle this binding and the header together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class TabPagerBinding4 extends TabPagerBinding3
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending bindings now, since this binding has none of its own to apply.
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
    
    public TabPagerBinding4(final DataBindingComponent dataBindingComponent, final View view) {
        // 4 slots: root, header, tab and viewpager.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, TabPagerBinding4.includes, TabPagerBinding4.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending if either this binding's flags or the header show work.
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L rather than 1L, because one slot is reserved for the header (the 1 passed to
            // super).
            this.dirtyFlags = 2L;
        }
        this.baseHead.invalidateAll();
        this.requestRebind();
    }
    
    private TabPagerBinding4(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 1 holds the header's binding object, which is why it is cast to BaseHeadBinding
        // rather than to a View type.
        super(dataBindingComponent, view, 1, (BaseHeadBinding)array[1], (SlidingTabLayout)array[2], (ViewPager)array[3]);
        this.dirtyFlags = -1L;
        // The header is registered before invalidateAll() so that its invalidation is tracked.
        this.setContainedBinding(this.baseHead);
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        // The shared header layout is included at binding index 1
        includes = new ViewDataBinding.IncludedLayouts(4);
        TabPagerBinding4.includes.setIncludes(0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head });
        viewsWithIds = new SparseIntArray();
        TabPagerBinding4.viewsWithIds.put(R.id.tab, 2);
        TabPagerBinding4.viewsWithIds.put(R.id.viewpager, 3);
    }
}
