/*
 * Binds a layout whose root RelativeLayout includes a base_head header plus five views found by
 * id, among them a SmartRefreshLayout, a RecyclerView and an ImageView. It keeps no root field of
 * its own, because the root view is passed into ListRefreshHeaderBaseBinding along with the rest.
 * Each pass only clears the flags and runs the header's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentActivityBinding extends ListRefreshHeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, so a first pass is pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: root 0, base_head 1, and the ids from swipe to comment_bottom at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.comment_rv, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.empty_tv, 5);
        sViewsWithIds.put(R.id.comment_bottom, 6);
    }

    public CommentActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Flags are reset under the lock, and the header's bindings then run outside it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    private CommentActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout from slot 0 is the first view argument, so the superclass's
        // topBar field refers to the root itself. The ImageView from slot 6 follows the header.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (BaseHeadBinding) bindings[1],
                (ImageView) bindings[6], (RecyclerView) bindings[3], (LinearLayout) bindings[4],
                (TextView) bindings[5], (SmartRefreshLayout) bindings[2]);
        this.topBar.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also reaches the header.
        invalidateAll();
    }
}
