/*
 * Binds a layout made of an included base_head title and one RecyclerView. mapBindings fills a
 * 3-slot array, and the private constructor casts the two child slots into superclass fields and
 * registers the include as a child. The overrides pass invalidation, pending checks and binding
 * passes on to includedTitle along with this binding's own dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class RecyclerBinding3 extends ListHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Size 3 is the root at 0, the include at 1 and rv at 2. It must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }

    public RecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 matches the sIncludes size, so the highest slot, 2, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so the pass clears the flag and runs the title's pending
        // bindings.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this flag is zero, so a pending title still makes the result true.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding pending, and the title is invalidated before
            // one rebind is requested.
            mDirtyFlags = 2;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    private RecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. The include from slot 1 is cast to BaseHeadBinding,
        // and slot 2 to RecyclerView.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (RecyclerView) bindings[2]
                );
        // The include must be registered before invalidateAll runs, because invalidateAll calls includedTitle.invalidateAll().
        this.setContainedBinding(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
