/*
 * Binds a LinearLayout-rooted section to AvatarListBinding and keeps the mapped root as
 * rootLayout. The section's views are a RelativeLayout, a title TextView, an ImageView, a plain
 * View at R.id.line and a RecyclerView. It binds no variables, so dirtyFlags only marks whether a
 * binding pass is pending between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class SectionBinding extends AvatarListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Five ids fill slots 1 to 5 after the root at slot 0, giving the size 6. The superclass gets
     * them in the order 3, 1, 4, 5, 2.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.icon, 3);
        viewIdMap.put(R.id.line, 4);
        viewIdMap.put(R.id.rv, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears dirtyFlags because no view values are
        // set in code.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
