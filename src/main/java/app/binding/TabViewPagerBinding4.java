/*
 * Binds a layout with a base_head header, a SlidingTabLayout and a ViewPager onto the fields of
 * TabPagerBinding8. mapBindings gives four slots: the root at 0, the header binding at 1, the tabs
 * at 2 and the pager at 3. Each binding call also acts on baseHead: invalidating marks both
 * bindings, the pending check covers both, and executing clears this flag and then runs the
 * header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class TabViewPagerBinding4 extends TabPagerBinding8 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{com.prinono.eurasian.R.layout.base_head}
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tab, 2);
        VIEW_IDS.put(R.id.viewpager, 3);
    }

    public TabViewPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs baseHead's pending bindings within this binding's pass, so the
        // header updates together with its parent.
        ViewDataBinding.executeBindingsOn(
                baseHead
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The header is invalidated too, so a full rebind of this binding also redoes the header;
        // requestRebind then schedules executeBindings.
        baseHead.invalidateAll();
        requestRebind();
    }

    private TabViewPagerBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (BaseHeadBinding) bindings[1],
                (SlidingTabLayout) bindings[2],
                (ViewPager) bindings[3]
        );
        // The TabPagerBinding8 constructor assigns baseHead, so it is already set when it is
        // linked as contained here and when invalidateAll uses it below.
        setContainedBinding(baseHead);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
