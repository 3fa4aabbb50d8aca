/*
 * Binds a LinearLayout-rooted product detail sheet to QuoteDetailBinding. The public constructor
 * maps the view tree into a 32-slot array, and the private one passes every slot, 0 through 31, in
 * the order the superclass constructor expects. Three RelativeLayouts sit at slots 1, 8 and 15,
 * and each remaining id ending in _name takes the slot just before its value id. It binds no
 * variables, so dirtyFlags only marks a pending pass between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ProductDetailBinding extends QuoteDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Thirty-one ids plus the root at slot 0 give the size 32. Adding a view needs a new slot
     * here, a larger size in the public constructor and a matching argument in the private one.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.three_layout, 1);
        viewIdMap.put(R.id.yxgg_name, 2);
        viewIdMap.put(R.id.yxgg, 3);
        viewIdMap.put(R.id.yj_name, 4);
        viewIdMap.put(R.id.yj, 5);
        viewIdMap.put(R.id.jhb_name, 6);
        viewIdMap.put(R.id.jhb, 7);
        viewIdMap.put(R.id.four_layout, 8);
        viewIdMap.put(R.id.ggbl_name, 9);
        viewIdMap.put(R.id.ggbl, 10);
        viewIdMap.put(R.id.ms_name, 11);
        viewIdMap.put(R.id.ms, 12);
        viewIdMap.put(R.id.jhl_name, 13);
        viewIdMap.put(R.id.jhl, 14);
        viewIdMap.put(R.id.five_layout, 15);
        viewIdMap.put(R.id.sxj_name, 16);
        viewIdMap.put(R.id.sxj, 17);
        viewIdMap.put(R.id.hgbl_name, 18);
        viewIdMap.put(R.id.hgbl, 19);
        viewIdMap.put(R.id.ysbf_name, 20);
        viewIdMap.put(R.id.ysbf, 21);
        viewIdMap.put(R.id.xxj_name, 22);
        viewIdMap.put(R.id.xxj, 23);
        viewIdMap.put(R.id.dcz_name, 24);
        viewIdMap.put(R.id.dcz, 25);
        viewIdMap.put(R.id.jnjw_name, 26);
        viewIdMap.put(R.id.jnjw, 27);
        viewIdMap.put(R.id.zhjy_name, 28);
        viewIdMap.put(R.id.zhjy, 29);
        viewIdMap.put(R.id.dqr_name, 30);
        viewIdMap.put(R.id.dqr, 31);
    }

    /**
     * Written without the L suffix, -1 still widens to a long with all bits set.
     */
    private long dirtyFlags = -1;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, includedLayouts, viewIdMap));
    }

    /**
     * Arguments are taken out of slot order: slot 25 first, then its label at 24, then 31 and 30.
     * Each value view precedes its _name view, so the superclass parameter list, not the slot
     * numbers, fixes the order.
     */
    private ProductDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
        );
        // actionLayout is a superclass field; only its tag is cleared here, after the superclass
        // constructor has stored the views.
        this.actionLayout.setTag(null);
        setRootTag(view);
        // Sets the single 0x1L flag and schedules the first pass, so a freshly built binding
        // reports pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
