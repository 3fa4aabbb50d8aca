/*
 * Binds a layout that includes base_head above a SmartRefreshLayout, a RecyclerView, and an
 * empty-state LinearLayout with a TextView. mapBindings fills six slots: the root at 0, the header
 * binding at 1, and the four ID'd views at 2 to 5. With no variables, the binding calls only track
 * a dirty flag and forward to the included header, so the two are invalidated, checked and
 * executed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SwipeRecyclerBinding2 extends RefreshListBinding9 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final LinearLayout root;
    private long mDirtyFlags = -1;

    static {
        // Six slots, matching the count given to mapBindings; the single include places
        // base_head's binding at slot 1, under the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                0,
                new String[]{
                        "base_head",
                },
                new int[]{
                        1,
                },
                new int[]{
                        R.layout.base_head,
                }
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipe, 2);
        VIEW_IDS.put(R.id.rv, 3);
        VIEW_IDS.put(R.id.empty_layout, 4);
        VIEW_IDS.put(R.id.tv, 5);
    }

    public SwipeRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS)
        );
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

    private SwipeRecyclerBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The empty-state LinearLayout from slot 4 comes first and the TextView from slot 5 comes
        // last, following the superclass parameters rather than slot order. The value 1 is the
        // local field count for the included header.
        super(
                bindingComponent,
                root,
                1,
                (LinearLayout) bindings[4],
                (BaseHeadBinding) bindings[1],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2],
                (TextView) bindings[5]
        );
        // Once the header is linked as contained and the root is tagged, invalidateAll queues the
        // first rebind, even though no variables are ever set.
        setContainedBinding(head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
