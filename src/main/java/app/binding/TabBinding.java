/*
 * Binds a layout made of an included base_head title, a SlidingTabLayout and a ViewPager.
 * mapBindings fills a 4-slot array, and the private constructor casts the slots into superclass
 * fields and registers the include as a child. invalidateAll, hasPendingBindings and
 * executeBindings act on this binding's dirty flag and forward to includedTitle, so the two stay
 * in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class TabBinding extends TabPagerBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Size 4 covers the root, the include and two ids, and must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at slot 0, and its binding goes into slot 1 from
        // R.layout.base_head.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // tab and viewpager take slots 2 and 3, the two ids counted in the size.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public TabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions here, so the pass clears the flag and runs only the title's pending
        // bindings.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title makes this binding report true even after its own flag is cleared.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding dirty. Then the title is invalidated, and
            // requestRebind schedules the pass.
            mDirtyFlags = 2;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    private TabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. Slot 1 becomes the BaseHeadBinding, slot 2 the
        // SlidingTabLayout and slot 3 the ViewPager.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        // The include is attached before the first invalidation, since invalidateAll touches includedTitle.
        this.setContainedBinding(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
