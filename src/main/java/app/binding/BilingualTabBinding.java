/*
 * Binds the bilingual tab layout. The public constructor maps the inflated view tree into a
 * five-slot array, and the private one casts those slots into the superclass's header, two
 * SlidingTabLayout and MotionEventViewPager fields. It then calls invalidateAll to schedule the
 * first pass. The layout has no expressions of its own, so each pass only clears dirtyFlags and
 * runs the contained header binding. Work is pending while this flag is nonzero or the header has
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import views.MotionEventViewPager;

public class BilingualTabBinding extends DoubleTabPagerBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = new IncludedLayouts(5);
        // The root in slot 0 includes base_head, whose binding is stored in slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab, 2);
        viewIdMap.put(R.id.tab_en, 3);
        viewIdMap.put(R.id.vp, 4);
    }

    public BilingualTabBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root in slot 0, the header in slot 1 and the slots 2 to 4 filled from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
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
            // The value 2 equals 2 raised to the number of contained bindings, here one: the
            // header.
            this.dirtyFlags = 2;
        }
        this.baseHead.invalidateAll();
        requestRebind();
    }

    private BilingualTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseHeadBinding) bindings[1], (SlidingTabLayout) bindings[2], (SlidingTabLayout) bindings[3], (MotionEventViewPager) bindings[4]);
        this.dirtyFlags = -1;
        // This must run before invalidateAll, so the header's rebind request is forwarded to this
        // binding.
        setContainedBinding(this.baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
