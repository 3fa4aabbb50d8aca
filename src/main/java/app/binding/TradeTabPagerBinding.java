/*
 * Binds a LinearLayout holding the shared base_head header, a SlidingTabLayout and a ViewPager.
 * mapBindings fills a 4-slot array, and the private constructor casts it into the superclass
 * fields, registers the header and requests the first rebind. The dirty-flag methods then treat
 * the header as part of this binding, so invalidating, executing and pending checks all include
 * it.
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

public class TradeTabPagerBinding extends MainTabPagerBinding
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
        // Executes the header in the same call, so a rebind of this binding also refreshes the
        // header.
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
    
    public TradeTabPagerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Slots: 0 root, 1 header, 2 tab, 3 viewpager.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, TradeTabPagerBinding.includes, TradeTabPagerBinding.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, including the -1 left by the constructor before
            // invalidateAll runs.
            if (this.dirtyFlags != 0L) {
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
            // 2L is the invalidate-all bit, placed above the header's one reserved slot.
            this.dirtyFlags = 2L;
        }
        // Invalidating the header as well keeps both bindings dirty until the next
        // executeBindings.
        this.baseHead.invalidateAll();
        this.requestRebind();
    }
    
    private TradeTabPagerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (BaseHeadBinding)array[1], (SlidingTabLayout)array[2], (ViewPager)array[3]);
        this.dirtyFlags = -1L;
        // Registers the header with this binding before invalidateAll, so the first rebind covers
        // it.
        this.setContainedBinding(this.baseHead);
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // The last step, once every field is set, because it reads baseHead.
        this.invalidateAll();
    }
    
    static {
        // The shared header layout is included at binding index 1
        includes = new ViewDataBinding.IncludedLayouts(4);
        TradeTabPagerBinding.includes.setIncludes(0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head });
        viewsWithIds = new SparseIntArray();
        TradeTabPagerBinding.viewsWithIds.put(R.id.tab, 2);
        TradeTabPagerBinding.viewsWithIds.put(R.id.viewpager, 3);
    }
}
