/*
 * Builds the statements screen binding from 12 view slots that mapBindings fills from the static
 * tables, then casts them into the superclass fields and links the included header. One dirty-flag
 * word records pending work. invalidateAll, hasPendingBindings and executeBindings each also act
 * on headBar, so the header is marked, checked and rebound together with this binding. No
 * expressions are bound here, so a pass only clears the flags and rebinds the header.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/a_ryjd (daily and monthly statements): base_head at slot 1, three filters
 * (account, statement kind, month; RYJDActivity clicks account_layout, ryjd_layout and
 * xuanze_layout) and the list.
 */
public class ARyjdBindingImpl extends app.binding.ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 12 must match the slot count given to mapBindings; the root in slot 0 owns one
        // include, base_head, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 11 in this order, and each slot is the bindings index cast in the
        // constructor; for example account_icon takes slot 2 and arrives as the first ImageView
        // argument.
        sViewsWithIds.put(R.id.account_icon, 2);
        sViewsWithIds.put(R.id.account_layout, 3);
        sViewsWithIds.put(R.id.account_tv, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ryjd_icon, 6);
        sViewsWithIds.put(R.id.ryjd_layout, 7);
        sViewsWithIds.put(R.id.ryjd_tv, 8);
        sViewsWithIds.put(R.id.xuanze_icon, 9);
        sViewsWithIds.put(R.id.xuanze_layout, 10);
        sViewsWithIds.put(R.id.xuanze_tv, 11);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ARyjdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ARyjdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (app.binding.BaseHeadBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Registers the header from slot 1 as a child of this binding; it has to run before
        // invalidateAll, which calls headBar directly.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header that still has pending work also counts as pending for this binding, even when
        // this binding's own flags are clear.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Hands the pass on to the included header once this binding's own flags are reset.
        executeBindingsOn(headBar);
    }
}
