/*
 * Binds a RelativeLayout-rooted layout to the ten child views that TextGridBinding exposes. The
 * public constructor has mapBindings gather views by id into an eleven-slot array, and the private
 * one casts each slot and passes it up. One dirty flag is set by invalidateAll and cleared by
 * executeBindings, both under the binding's own lock, and hasPendingBindings reports that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class AccelerateTimeBindingImpl extends TextGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tv_sdgp, 2);
        sViewsWithIds.put(R.id.tv_sdgs, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.js_asses, 6);
        sViewsWithIds.put(R.id.jszc_tv, 7);
        sViewsWithIds.put(R.id.kfs_asses, 8);
        sViewsWithIds.put(R.id.kfs_tv, 9);
        sViewsWithIds.put(R.id.accelerate_time, 10);
    }
    /**
     * Field initializers run after super returns, so this starts with all bits set; the
     * constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    public AccelerateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccelerateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: R.id.rv is slot 4 and goes eighth,
        // as a RecyclerView. If the view at an id has another type, the cast throws; an id missing
        // from the layout leaves a null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // The layout has no variables, so binding only clears the dirty flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
