/*
 * Binds a layout with an included base_head title and sixteen id-tagged views. mapBindings fills
 * an 18-slot array, and the private constructor casts every slot into superclass fields, keeps the
 * root LinearLayout here and registers the include as a child. The three overrides pair this
 * binding's dirty flag with includedTitle: invalidation, pending checks and binding passes reach
 * both. This layout has no expressions of its own, so the flag only records whether a pass is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class WithdrawBinding extends AccountInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Size 18: the root, the include at 1 and ids 2 to 17; it must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root at slot 0 holds the base_head include, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 17 in layout order, and these slot numbers are the indexes the
        // private constructor reads.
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
        sViewsWithIds.put(R.id.sxf_tv, 13);
        sViewsWithIds.put(R.id.sxf, 14);
        sViewsWithIds.put(R.id.skyhdz_tv, 15);
        sViewsWithIds.put(R.id.skyhdz, 16);
        sViewsWithIds.put(R.id.tixian, 17);
    }

    public WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 18 matches the sIncludes size, so the highest slot, 17, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first, and with nothing to evaluate here only the title's pending
        // bindings run.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked once this flag reads zero, so pending work in the title still makes the result
        // true.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding dirty. The title is invalidated next, and one
            // rebind is requested for both.
            mDirtyFlags = 2;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    private WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. The casts follow the superclass parameter order, not
        // slot order. For example, account from slot 3 is first, account_icon from slot 2 is
        // second, the BaseHeadBinding from slot 1 is tenth, and xjye from slot 12 is last. A
        // mismatched type in the layout throws ClassCastException here.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (EditText) bindings[10]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[12]
                );
        // Makes this binding the container of includedTitle. It runs before invalidateAll, which
        // calls includedTitle.invalidateAll.
        this.setContainedBinding(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
