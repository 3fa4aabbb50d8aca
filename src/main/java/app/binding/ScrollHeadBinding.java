/*
 * Binds a twelve-slot layout that includes a base_head layout, and passes the nested
 * BaseHeadBinding along with the scroll views, lists and icons to ScrollTabsBinding. Because of
 * the include, each step of the dirty-flag cycle also reaches the child binding. invalidateAll
 * invalidates the child too, hasPendingBindings is true if either binding has work, and
 * executeBindings clears this flag and then runs the child's bindings. The constructor links the
 * child with setContainedBinding after the super call and before invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import views.MyHorizontalScrollView;

public class ScrollHeadBinding extends ScrollTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has one entry per slot, twelve in all. setIncludes records that the
        // root at slot 0 holds one include of base_head whose binding goes into slot 1, which is
        // why the id map starts at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.scroollContainter, 4);
        sViewsWithIds.put(R.id.gangkang_layout, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.zhengdifu, 7);
        sViewsWithIds.put(R.id.icon1, 8);
        sViewsWithIds.put(R.id.left_rv, 9);
        sViewsWithIds.put(R.id.content_horsv, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }


    // views
    private final LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ScrollHeadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScrollHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 1 here instead of the 0 used by layouts without an include, and
        // bindings[1] is the BaseHeadBinding that mapBindings created for the include.
        super(bindingComponent, root, 1
                , (MyHorizontalScrollView) bindings[10]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[11]
                , (MyHorizontalScrollView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
        );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is 2 in layouts with an include and 1 in those without; only zero versus
            // nonzero is tested, so the exact value does not change what hasPendingBindings
            // returns.
            mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes it report pending work and rebind using its own
        // flag.
        baseHead.invalidateAll();
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag has been cleared.
        executeBindingsOn(this.baseHead);
    }
}
