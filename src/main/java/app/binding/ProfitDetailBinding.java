/*
 * Finds thirty views in one walk of the layout: the LinearLayout root in slot 0 and twenty-nine
 * id-registered views in slots 1 to 29. All of them go to OrderDetailBinding2. Besides three
 * LinearLayouts with ids three_layout, four_layout and five_layout, the ids come in thirteen
 * pairs, each an id and the same id ending in _name. No variables are bound, so the dirty flag
 * only records that a rebind was asked for: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ProfitDetailBinding extends OrderDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the slot where mapBindings stores that view. These numbers must match the
     * indices cast in the constructor below, or a view is cast to the wrong type or sent to the
     * wrong field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.three_layout, 1);
        sViewsWithIds.put(R.id.ggbl_name, 2);
        sViewsWithIds.put(R.id.ggbl, 3);
        sViewsWithIds.put(R.id.yj_name, 4);
        sViewsWithIds.put(R.id.yj, 5);
        sViewsWithIds.put(R.id.jhb_name, 6);
        sViewsWithIds.put(R.id.jhb, 7);
        sViewsWithIds.put(R.id.four_layout, 8);
        sViewsWithIds.put(R.id.xsj_name, 9);
        sViewsWithIds.put(R.id.xsj, 10);
        sViewsWithIds.put(R.id.ms_name, 11);
        sViewsWithIds.put(R.id.ms, 12);
        sViewsWithIds.put(R.id.jhl_name, 13);
        sViewsWithIds.put(R.id.jhl, 14);
        sViewsWithIds.put(R.id.five_layout, 15);
        sViewsWithIds.put(R.id.dhd_name, 16);
        sViewsWithIds.put(R.id.dhd, 17);
        sViewsWithIds.put(R.id.hgbl_name, 18);
        sViewsWithIds.put(R.id.hgbl, 19);
        sViewsWithIds.put(R.id.hgj_name, 20);
        sViewsWithIds.put(R.id.hgj, 21);
        sViewsWithIds.put(R.id.shj_name, 22);
        sViewsWithIds.put(R.id.shj, 23);
        sViewsWithIds.put(R.id.zhjy_name, 24);
        sViewsWithIds.put(R.id.zhjy, 25);
        sViewsWithIds.put(R.id.dqr_name, 26);
        sViewsWithIds.put(R.id.dqr, 27);
        sViewsWithIds.put(R.id.jshj_name, 28);
        sViewsWithIds.put(R.id.jshj, 29);
    }

    /**
     * -1L has every bit set, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ProfitDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is one more than the highest slot, 29, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ProfitDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the OrderDetailBinding2 parameter order, not slot order. The first is
        // bindings[17], which the table fills with the view whose id is dhd, and its dhd_name
        // partner in bindings[16] comes second. Twenty-six of the thirty values are TextViews, so
        // a wrong index still compiles and only shows as text in the wrong place.
        super(bindingComponent, root, 0
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
        );
        // The root is stored by the superclass in the container3 field, so its tag is cleared
        // through that field.
        container3.setTag(null);

        // Links the root to this binding so that a lookup on the view returns it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once after the latest
            // invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
