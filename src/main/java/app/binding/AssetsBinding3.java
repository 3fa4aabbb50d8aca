/*
 * Wires a 14-slot layout with no includes: a root LinearLayout in slot 0 and 13 id-mapped views,
 * among them a SmartRefreshLayout, a RecyclerView, and several text and image views, handed to the
 * superclass as typed fields. All view setup runs once in the constructor, which ends with
 * invalidateAll(); that sets the single dirty bit and requests a rebind. executeBindings() only
 * zeroes the flags, since no variables or expressions are bound. hasPendingBindings() just tests
 * the flags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class AssetsBinding3 extends SearchListBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no includes to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slots run 1 to 13, so with the root in slot 0 the array needs
     * 14 entries, matching the count passed to mapBindings below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.hk_assets, 2);
        sViewsWithIds.put(R.id.us_assets, 3);
        sViewsWithIds.put(R.id.cn_assets, 4);
        sViewsWithIds.put(R.id.currency_layout, 5);
        sViewsWithIds.put(R.id.currency_tv, 6);
        sViewsWithIds.put(R.id.account_icon, 7);
        sViewsWithIds.put(R.id.xuanze_layout, 8);
        sViewsWithIds.put(R.id.xuanze_tv, 9);
        sViewsWithIds.put(R.id.xuanze_icon, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.tv, 13);
    }
    /**
     * -1 keeps hasPendingBindings() true until the first pass has run.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public AssetsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AssetsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is tracked. Views go in superclass parameter
        // order, so slot numbers jump: slot 7 comes first and slot 1 is eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, now that the view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view; this happens
        // before the first rebind request.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. invalidateAll() sets it and then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only resets the flags; hasPendingBindings() is false
        // afterwards until the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
