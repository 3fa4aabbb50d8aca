package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsBinding2 extends DetailScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the views in the layout, from R.id.sv at 1 to R.id.fl
        // at 32. Slot 0 is the root, so the table has 32 entries and mapBindings is asked for 33
        // slots. A layout view whose id is not listed here gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.ggzh, 3);
        sViewsWithIds.put(R.id.accountid, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.currency, 6);
        sViewsWithIds.put(R.id.tanhao, 7);
        sViewsWithIds.put(R.id.eye, 8);
        sViewsWithIds.put(R.id.total_assets, 9);
        sViewsWithIds.put(R.id.chg, 10);
        sViewsWithIds.put(R.id.gain, 11);
        sViewsWithIds.put(R.id.ccsz_layout, 12);
        sViewsWithIds.put(R.id.ccsj, 13);
        sViewsWithIds.put(R.id.xjye_layout, 14);
        sViewsWithIds.put(R.id.xjye, 15);
        sViewsWithIds.put(R.id.zdrzje_layout, 16);
        sViewsWithIds.put(R.id.zdrzje, 17);
        sViewsWithIds.put(R.id.djzj_layout, 18);
        sViewsWithIds.put(R.id.djzj, 19);
        sViewsWithIds.put(R.id.zdggbs_layout, 20);
        sViewsWithIds.put(R.id.zdggbs, 21);
        sViewsWithIds.put(R.id.dklx_layout, 22);
        sViewsWithIds.put(R.id.dklx, 23);
        sViewsWithIds.put(R.id.layout, 24);
        sViewsWithIds.put(R.id.show_icon, 25);
        sViewsWithIds.put(R.id.deposit_layout, 26);
        sViewsWithIds.put(R.id.out_capital_layout, 27);
        sViewsWithIds.put(R.id.trade_record_layout, 28);
        sViewsWithIds.put(R.id.currency_exchange_layout, 29);
        sViewsWithIds.put(R.id.capital_flow_layout, 30);
        sViewsWithIds.put(R.id.tab, 31);
        sViewsWithIds.put(R.id.fl, 32);
    }

    /**
     * Set to -1, meaning all bits are on, so a fresh binding counts as dirty until executeBindings
     * has run once.
     */
    private long mDirtyFlags = -1;

    public AssetsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private AssetsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, slot 4
        // comes first and slot 30 second. A cast only catches a type mismatch, so two swapped
        // slots of the same type would pass unnoticed. An id missing from the layout leaves its
        // slot null, and that null is passed on.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[30]
                , (TextView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[10]
                , (TextView) bindings[6], (LinearLayout) bindings[29], (LinearLayout) bindings[26]
                , (TextView) bindings[19], (LinearLayout) bindings[18], (TextView) bindings[23]
                , (LinearLayout) bindings[22], (ImageView) bindings[8], (FrameLayout) bindings[32]
                , (TextView) bindings[11], (TextView) bindings[3], (ImageView) bindings[2]
                , (Group) bindings[24], (LinearLayout) bindings[27], (ImageView) bindings[25]
                , (ScrollView) bindings[1], (SmartRefreshLayout) bindings[0], (CommonTabLayout) bindings[31]
                , (ImageView) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[28]
                , (TextView) bindings[5], (TextView) bindings[15], (LinearLayout) bindings[14]
                , (TextView) bindings[21], (LinearLayout) bindings[20], (TextView) bindings[17]
                , (LinearLayout) bindings[16]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass only after every field and tag has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit 0x1 is enough, because no other flag bits are ever tested.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the lock so it cannot read the flags while executeBindings is
            // clearing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
