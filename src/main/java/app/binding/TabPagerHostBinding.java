/*
 * Binds a layout that includes base_head above a SlidingTabLayout and a ViewPager, with no data
 * variables. mapBindings returns four slots: the root at 0, the header binding at 1, the tab strip
 * at 2 and the pager at 3. invalidateAll marks this binding and the header and requests a rebind.
 * executeBindings clears the flag and runs the header's bindings, and hasPendingBindings reports
 * true if either one has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class TabPagerHostBinding extends SecondaryTabPagerBinding {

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

    public TabPagerHostBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(
                head
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flag is cleared, a header with pending work keeps the whole
        // binding pending.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        head.invalidateAll();
        requestRebind();
    }

    private TabPagerHostBinding(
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
        // Links the header as a contained binding, clears the tag left on the root, tags the root
        // with this binding, and then invalidates so the first bind is queued.
        setContainedBinding(head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
