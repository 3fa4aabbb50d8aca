/*
 * Binds the watchlist-editing screen. A static table maps the included header and six id'd views
 * to slot numbers, the constructor casts each slot into the parent's fields, and a two-bit dirty
 * mask drives rebinding. invalidateAll marks everything dirty and cascades to the header, and
 * hasPendingBindings reports pending work in either this binding or the header. executeBindings
 * only clears the mask and rebinds the header, since no variables are bound here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/a_editoptional (edit the watchlist): base_head at slot 1, the select-all row,
 * the delete action, the drag list and its column header. The ids are chosen here; no code reads them.
 */
public class AEditoptionalBindingImpl extends app.binding.ListHeaderBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included header, and 2 to 7 the id'd
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_layout, 2);
        sViewsWithIds.put(R.id.all_tv, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.srv, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public AEditoptionalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AEditoptionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the header; arguments follow the parent's parameter
        // order, not slot order, so slot 1 comes third.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (app.binding.BaseHeadBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
        );
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 belongs to the one local field, so 0x2 serves as the whole-layout flag.
            mDirtyFlags = 0x2L;
        }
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
        executeBindingsOn(baseHead);
    }
}
