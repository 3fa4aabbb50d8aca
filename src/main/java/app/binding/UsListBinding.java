/*
 * Binds a LinearLayout-rooted layout of three LinearLayouts, a RecyclerView and a TextView with no
 * bound variables. mapBindings fills a 6-slot array. The private constructor passes the five
 * non-root views to the superclass and keeps the root in rootLayout7. A dirty flag tracks the one
 * empty binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class UsListBinding extends OrderListBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The root sits in slot 0, so R.id.empty_tv, the last id, is bindings[5].
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.us_content, 1);
        VIEW_IDS.put(R.id.dqwt_layout, 2);
        VIEW_IDS.put(R.id.us_rv, 3);
        VIEW_IDS.put(R.id.empty_layout, 4);
        VIEW_IDS.put(R.id.empty_tv, 5);
    }
    private final LinearLayout rootLayout7;

    public UsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private UsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in alphabetical id order: dqwt_layout, empty_layout, empty_tv,
        // us_content, us_rv. The three LinearLayouts could be swapped and still compile.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout7 = (LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts non-zero so the binding reports pending work until the framework runs
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
