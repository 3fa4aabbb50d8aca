/*
 * Binds an account layout rooted in a LinearLayout that holds the shared base_head header and
 * fifteen views with ids. The public constructor has mapBindings walk the inflated tree into a
 * 17-slot array, and the private constructor casts those slots into the superclass's view fields.
 * executeBindings, hasPendingBindings and invalidateAll then handle this binding's dirty flags and
 * the header together: invalidating, executing and checking for pending work each cover the header
 * as well.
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

import com.prinono.eurasian.R;

public class AccountInfoBinding extends ItemInfoBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Guarded by this object's monitor. It is -1 (all bits set) until the constructor's
     * invalidateAll replaces it, and 0 once bindings have executed.
     */
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding has no expressions of its own to apply, so the header's pending bindings
        // are run here in the same call.
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
    
    public AccountInfoBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The array has 17 slots: slot 0 is the root, slot 1 the included header, and slots 2 to
        // 16 the ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, AccountInfoBinding.includes, AccountInfoBinding.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A header with pending work is enough to return true, even when this binding's own flags
        // are 0.
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the bit just above the single slot the constructor reserves (the 1 passed to
            // super). Bindings without a header use 1L instead.
            this.dirtyFlags = 2L;
        }
        this.baseHead.invalidateAll();
        this.requestRebind();
    }
    
    private AccountInfoBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass constructor's order, not slot order, so each slot number
        // here must match its id in the static block.
        super(dataBindingComponent, view, 1, (TextView)array[5], (RelativeLayout)array[4], (TextView)array[11], (BaseHeadBinding)array[1], (ImageView)array[3], (RelativeLayout)array[2], (TextView)array[15], (TextView)array[16], (TextView)array[14], (TextView)array[9], (RelativeLayout)array[8], (TextView)array[7], (RelativeLayout)array[6], (RelativeLayout)array[10], (RelativeLayout)array[13], (RelativeLayout)array[12]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.baseHead);
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        // The shared header layout is included at binding index 1
        includes = new ViewDataBinding.IncludedLayouts(17);
        AccountInfoBinding.includes.setIncludes(0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head });
        viewsWithIds = new SparseIntArray();
        AccountInfoBinding.viewsWithIds.put(R.id.headicon_layout, 2);
        AccountInfoBinding.viewsWithIds.put(R.id.headicon, 3);
        AccountInfoBinding.viewsWithIds.put(R.id.account_layout, 4);
        AccountInfoBinding.viewsWithIds.put(R.id.account, 5);
        AccountInfoBinding.viewsWithIds.put(R.id.sex_layout, 6);
        AccountInfoBinding.viewsWithIds.put(R.id.sex, 7);
        AccountInfoBinding.viewsWithIds.put(R.id.phone_layout, 8);
        AccountInfoBinding.viewsWithIds.put(R.id.phone, 9);
        AccountInfoBinding.viewsWithIds.put(R.id.xgdlmm_layout, 10);
        AccountInfoBinding.viewsWithIds.put(R.id.dlmm_tv, 11);
        AccountInfoBinding.viewsWithIds.put(R.id.zhlx_layout, 12);
        AccountInfoBinding.viewsWithIds.put(R.id.xgjymm_layout, 13);
        AccountInfoBinding.viewsWithIds.put(R.id.jy_type, 14);
        AccountInfoBinding.viewsWithIds.put(R.id.jgbm, 15);
        AccountInfoBinding.viewsWithIds.put(R.id.jgmc, 16);
    }
}
