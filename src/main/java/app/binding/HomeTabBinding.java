/*
 * Binds a LinearLayout-rooted tab layout to TabViewPagerBaseBinding, passing it an included
 * base_head child binding and four mapped views. Unlike the flat bindings, every lifecycle call
 * here also reaches the child. invalidateAll invalidates it, hasPendingBindings asks it after
 * checking this object's own flag, and executeBindings runs its pending bindings after clearing
 * this object's flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class HomeTabBinding extends TabViewPagerBaseBinding {

    /**
     * Registers one include inside view 0: the layout tagged base_head lands at slot 1 of the
     * mapped array. The id-mapped views therefore start at slot 2, and the array size is 6.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts.setIncludes(0,
            new String[] {"base_head"}, new int[] {1},
            new int[] {R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view, 2);
        viewIdMap.put(R.id.tab, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(R.id.viewpager, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (ImageView) bindings[4]
            , (SlidingTabLayout) bindings[3]
            , (View) bindings[2]
            , (ViewPager) bindings[5]
            );
        // Links the child to this binding so that the child's rebind requests are routed through
        // this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this class marks itself with 0x2L, and the
                // child is invalidated separately just below.
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
