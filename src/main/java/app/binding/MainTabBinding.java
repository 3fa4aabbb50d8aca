/*
 * Binds a layout with the shared header, a SlidingTabLayout and a ViewPager. The constructor maps
 * four slots and attaches the header, which is held as baseHead, as a child binding.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's flag first and
 * then on baseHead. The constructor's closing invalidateAll requests the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class MainTabBinding extends TabPagerBinding8  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Four slots: the root at 0, the base_head include at 1, and the tab and pager at 2 and 3.
        // The count must match the mapBindings call.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included header runs its own pending bindings only when passed on here.
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header keeps this binding pending even when its own flag is clear.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. baseHead is invalidated as well, so both
            // rebind together.
            dirtyFlags = 2;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    public MainTabBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the header. Here the casts happen to follow slot order:
        // header, tab layout, pager.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        this.setContainedBinding(this.baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls baseHead.invalidateAll, which needs the field set by the
        // superclass constructor.
        invalidateAll();
    }
}
