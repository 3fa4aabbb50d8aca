/*
 * Binds a forty-nine-slot trading form to RecordListBinding3. The form has an included base_head
 * layout, quote text views, buy and sell layouts and lists, checkboxes, price and number inputs
 * with add and cut buttons, and a further list. The public constructor fills the slot array with
 * mapBindings, and the private one casts slots 1 to 48 into the parent, links the included
 * BaseHeadBinding as a child, tags the LinearLayout root and calls invalidateAll. The three flag
 * methods share mDirtyFlags under this binding's lock and forward each step to the child: they
 * invalidate it, check it for pending work and run its bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public class TradeBinding extends RecordListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table and the slot array both have 49 entries: the root is at slot 0, the
        // base_head binding at slot 1, and the ids at slots 2 to 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{R.layout.base_head});
        // Each id's slot index must match the cast that reads it in the constructor; for example,
        // cut_price is slot 31 and is read as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.tv_symbol, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_chg, 7);
        sViewsWithIds.put(R.id.tv_gain, 8);
        sViewsWithIds.put(R.id.pan_kou_layout, 9);
        sViewsWithIds.put(R.id.tv_pan_kou, 10);
        sViewsWithIds.put(R.id.cb_eye, 11);
        sViewsWithIds.put(R.id.buy_sell_line, 12);
        sViewsWithIds.put(R.id.buy_layout, 13);
        sViewsWithIds.put(R.id.sell_layout, 14);
        sViewsWithIds.put(R.id.tv_buy_bl, 15);
        sViewsWithIds.put(R.id.tv_sell_bl, 16);
        sViewsWithIds.put(R.id.wd_layout, 17);
        sViewsWithIds.put(R.id.buy_rv, 18);
        sViewsWithIds.put(R.id.sell_rv, 19);
        sViewsWithIds.put(R.id.mr_name, 20);
        sViewsWithIds.put(R.id.mc_name, 21);
        sViewsWithIds.put(R.id.cb_trade_method, 22);
        sViewsWithIds.put(R.id.tv_trade_method, 23);
        sViewsWithIds.put(R.id.rzbs_layout, 24);
        sViewsWithIds.put(R.id.tv_rzbs, 25);
        sViewsWithIds.put(R.id.tv, 26);
        sViewsWithIds.put(R.id.cb_price_type, 27);
        sViewsWithIds.put(R.id.tv_price_type, 28);
        sViewsWithIds.put(R.id.cb_yxq, 29);
        sViewsWithIds.put(R.id.tv_yxq, 30);
        sViewsWithIds.put(R.id.cut_price, 31);
        sViewsWithIds.put(R.id.cut_price_share, 32);
        sViewsWithIds.put(R.id.et_price, 33);
        sViewsWithIds.put(R.id.add_price, 34);
        sViewsWithIds.put(R.id.add_price_share, 35);
        sViewsWithIds.put(R.id.cut_num, 36);
        sViewsWithIds.put(R.id.cut_num_share, 37);
        sViewsWithIds.put(R.id.et_num, 38);
        sViewsWithIds.put(R.id.add_num, 39);
        sViewsWithIds.put(R.id.add_num_share, 40);
        sViewsWithIds.put(R.id.cang_rv, 41);
        sViewsWithIds.put(R.id.tv_bzj, 42);
        sViewsWithIds.put(R.id.tv_sxf, 43);
        sViewsWithIds.put(R.id.tv_zszy_bl, 44);
        sViewsWithIds.put(R.id.tv_zszy, 45);
        sViewsWithIds.put(R.id.tv_zs_sm, 46);
        sViewsWithIds.put(R.id.tv_zy_sm, 47);
        sViewsWithIds.put(R.id.mr, 48);
    }


    // views
    private final LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public TradeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private TradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forty-eight values follow the local field count of 1, and each slot from 1 to 48 appears
        // exactly once. They are ordered by the parent's parameters rather than by slot number, so
        // slot 39 comes first and slot 17 last. Slots 13 and 14 are cast to ProgressBar and slot
        // 48 to Button; a layout change that alters any view type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[39]
                , (FrameLayout) bindings[40]
                , (FrameLayout) bindings[34]
                , (FrameLayout) bindings[35]
                , (ProgressBar) bindings[13]
                , (RecyclerView) bindings[18]
                , (FrameLayout) bindings[12]
                , (RecyclerView) bindings[41]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[27]
                , (CheckBox) bindings[22]
                , (CheckBox) bindings[29]
                , (FrameLayout) bindings[36]
                , (FrameLayout) bindings[37]
                , (FrameLayout) bindings[31]
                , (FrameLayout) bindings[32]
                , (EditText) bindings[38]
                , (EditText) bindings[33]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[21]
                , (Button) bindings[48]
                , (TextView) bindings[20]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[24]
                , (NestedScrollView) bindings[3]
                , (ProgressBar) bindings[14]
                , (RecyclerView) bindings[19]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[26]
                , (TextView) bindings[15]
                , (TextView) bindings[42]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (FakeBoldTextView) bindings[5]
                , (FakeBoldTextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[43]
                , (TextView) bindings[4]
                , (TextView) bindings[23]
                , (TextView) bindings[30]
                , (TextView) bindings[46]
                , (TextView) bindings[45]
                , (TextView) bindings[44]
                , (TextView) bindings[47]
                , (LinearLayout) bindings[17]
        );
        // This call has to come after the super call, which supplies baseHead, and it registers
        // the include as a child binding.
        setContainedBinding(this.baseHead);
        // Slot 0, the root, is the only slot not passed to the parent.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is 2 rather than 1 in layouts with an include; any nonzero value counts as
            // pending.
            mDirtyFlags = 2L;
        }
        // Marking the child dirty too keeps hasPendingBindings true until executeBindings has run
        // on both bindings.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's state is checked only once this flag is zero, so pending work in either
        // binding is enough to return true.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock before the child runs, so an invalidateAll that
        // arrives during the child's pass sets the flag again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(this.baseHead);
    }
}
