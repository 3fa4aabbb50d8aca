/*
 * Binds a fragment layout that includes base_head above a SlidingTabLayout and a ViewPager, with
 * no data variables. mapBindings fills four slots: the root at 0, the header binding at 1, and the
 * tab strip and pager at 2 and 3. The three binding overrides keep this binding and its header in
 * step: both are invalidated together, checked together for pending work, and executed in one
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class TabViewPagerFragmentBinding extends TabPagerBinding7 {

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

    public TabViewPagerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the header runs, so an invalidateAll that arrives during
            // the header pass sets it nonzero again and is not lost.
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
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 2 marks the pending state; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 2;
        }
        head.invalidateAll();
        requestRebind();
    }

    private TabViewPagerFragmentBinding(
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
        setContainedBinding(head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
