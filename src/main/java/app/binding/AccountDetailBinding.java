/*
 * Binds an account-detail layout whose root LinearLayout includes a base_head layout. The static
 * tables tell mapBindings which view goes in which slot, the private constructor casts the slots
 * into the superclass view fields, and invalidateAll() schedules the first pass. Dirty state lives
 * in one long guarded by the instance lock. hasPendingBindings() and invalidateAll() also forward
 * to the included head binding. executeBindings() clears the flags and then runs the head's
 * pending bindings; no variables are bound, so a pass writes nothing into this layout's own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class AccountDetailBinding extends QuoteInfoBinding {

    /**
     * Eleven slots: 0 for the root, 1 for the included head, and 2 to 10 for the ids below. The
     * constructor passes the same count, 11, to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 holds one include of base_head, stored in slot 1, which
        // the constructor later casts to BaseHeadBinding.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.prinono.eurasian.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinono.eurasian.R.id.name, 2);
        sViewsWithIds.put(com.prinono.eurasian.R.id.mobile, 3);
        sViewsWithIds.put(com.prinono.eurasian.R.id.code, 4);
        sViewsWithIds.put(com.prinono.eurasian.R.id.asset, 5);
        sViewsWithIds.put(com.prinono.eurasian.R.id.create_time, 6);
        sViewsWithIds.put(com.prinono.eurasian.R.id.jzrq, 7);
        sViewsWithIds.put(com.prinono.eurasian.R.id.amount, 8);
        sViewsWithIds.put(com.prinono.eurasian.R.id.total_price, 9);
        sViewsWithIds.put(com.prinono.eurasian.R.id.apply, 10);
    }
    /**
     * All bits start set, so hasPendingBindings() is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0, kept so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    public AccountDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // view is slot 8 and the included head, slot 1, is the sixth view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Links the included head to this binding as its container. includedTitle is only set once
        // super() returns, so this call cannot move earlier.
        setContainedBinding(includedTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later; this is
        // done before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Checks its own flags under the lock, then asks the head outside the lock. A pending pass in
     * the head alone is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are dropped; any nonzero value still
            // counts as pending.
            mDirtyFlags = 0x2L;
        }
        // The head is invalidated too, so both bindings report pending until the next pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Flags are cleared under the lock first. The head's own pass then runs through
     * executeBindingsOn after the lock is released.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(includedTitle);
    }

}
