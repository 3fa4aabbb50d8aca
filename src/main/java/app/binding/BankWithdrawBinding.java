/*
 * Binds a layout whose root LinearLayout includes a base_head header plus 18 views found by id.
 * The public constructor maps the inflated tree into a 20-slot array, and the private one passes
 * those views to SearchFormBaseBinding. With no variables of its own, a binding pass just clears
 * the flags and runs the header's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class BankWithdrawBinding extends SearchFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * All bits are set, so hasPendingBindings stays true until the first executeBindings zeroes
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots are root 0, base_head 1 and the id-mapped views 2 to 19; mapBindings gets the same
        // count of 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // Each number here is the index the private constructor casts for that view, so both must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_icon, 2);
        sViewsWithIds.put(R.id.account, 3);
        sViewsWithIds.put(R.id.skyh_tv, 4);
        sViewsWithIds.put(R.id.add_bank, 5);
        sViewsWithIds.put(R.id.bank_layout, 6);
        sViewsWithIds.put(R.id.bank_icon, 7);
        sViewsWithIds.put(R.id.bank_name, 8);
        sViewsWithIds.put(R.id.bz_tv, 9);
        sViewsWithIds.put(R.id.edit_tx, 10);
        sViewsWithIds.put(R.id.all, 11);
        sViewsWithIds.put(R.id.xjye, 12);
        sViewsWithIds.put(R.id.bz_cny, 13);
        sViewsWithIds.put(R.id.bz_cnynum, 14);
        sViewsWithIds.put(R.id.sxf_tv, 15);
        sViewsWithIds.put(R.id.sxf, 16);
        sViewsWithIds.put(R.id.skyhdz_tv, 17);
        sViewsWithIds.put(R.id.skyhdz, 18);
        sViewsWithIds.put(R.id.tixian, 19);
    }

    public BankWithdrawBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    /**
     * True if this binding's flags are nonzero; otherwise the header binding's answer is returned.
     */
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

    /**
     * Any nonzero flag counts as pending, so 2 just marks this binding dirty before the rebind
     * request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    private BankWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[3]
        // (R.id.account) comes first. A cast that no longer matches the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 1, (TextView) bindings[3],
                (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[11],
                (ImageView) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[8],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[9],
                (AppCompatEditText) bindings[10], (BaseHeadBinding) bindings[1],
                (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[17],
                (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[19],
                (TextView) bindings[12]);
        // Makes the header a child binding, so its rebind requests go through this one.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
