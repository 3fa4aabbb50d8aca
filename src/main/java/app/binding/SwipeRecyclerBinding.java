/*
 * A concrete SwipeListBinding. Static tables place the root in slot 0, the included base_head
 * binding in slot 1, and the R.id.swipe and R.id.rv views in slots 2 and 3. mapBindings fills
 * those four slots, and the constructor casts them into the superclass fields. It binds no
 * variables, so its rebinding work consists of clearing its flag and forwarding to the head
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SwipeRecyclerBinding extends SwipeListBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    // views
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, so slot 3 (rv) is passed before slot 2 (swipe).
        super(bindingComponent, root, 1,
                (BaseHeadBinding) bindings[1],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2]
        );
        // This call must follow super, which assigns baseHead; registering the head sends its
        // rebind requests through this binding.
        setContainedBinding(this.baseHead);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it calls baseHead.invalidateAll and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while the flag is nonzero, which is true from construction
            // until executeBindings runs, and again after each invalidateAll.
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
            // The flag is cleared before the head runs, so an invalidateAll arriving meanwhile
            // sets it again and its request is kept.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
}
