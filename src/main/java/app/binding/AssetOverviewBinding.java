/*
 * Wires an asset overview screen's layout to typed view references and tracks whether a rebind is
 * pending. The public constructor has the library walk the inflated tree once and collect each
 * view whose id is in VIEW_IDS into a 64-slot array. The private constructor then hands those
 * slots to the parent as fields. Rebinding state lives in dirtyFlags: construction and
 * invalidateAll mark it dirty and request a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinono.eurasian.R;

/**
 * Has no variables or observable fields of its own, which is why the parent receives 0 as its
 * field count and a bind pass has nothing to apply.
 */
public class AssetOverviewBinding extends DetailPageBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is kept for
     * the root, so numbering starts at 1 and runs without gaps to 63.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // No other layouts are included here, so there are no child bindings to map.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.qh, 3);
        VIEW_IDS.put(R.id.swipe, 4);
        VIEW_IDS.put(R.id.header, 5);
        VIEW_IDS.put(R.id.sv, 6);
        VIEW_IDS.put(R.id.tv, 7);
        VIEW_IDS.put(R.id.currency, 8);
        VIEW_IDS.put(R.id.select_currency, 9);
        VIEW_IDS.put(R.id.eye, 10);
        VIEW_IDS.put(R.id.total_assets, 11);
        VIEW_IDS.put(R.id.chg, 12);
        VIEW_IDS.put(R.id.gain, 13);
        VIEW_IDS.put(R.id.view, 14);
        VIEW_IDS.put(R.id.securities_account_layout, 15);
        VIEW_IDS.put(R.id.foreign_exchange_layout, 16);
        VIEW_IDS.put(R.id.currency_exchange_layout, 17);
        VIEW_IDS.put(R.id.deposit_layout, 18);
        VIEW_IDS.put(R.id.out_capital_layout, 19);
        VIEW_IDS.put(R.id.capital_flow_layout, 20);
        VIEW_IDS.put(R.id.monthly_statement_layout, 21);
        VIEW_IDS.put(R.id.charge_plan_layout, 22);
        VIEW_IDS.put(R.id.ipo_layout, 23);
        VIEW_IDS.put(R.id.banner_layout, 24);
        VIEW_IDS.put(R.id.banner_image, 25);
        VIEW_IDS.put(R.id.close_banner, 26);
        VIEW_IDS.put(R.id.tv1, 27);
        VIEW_IDS.put(R.id.hk_click, 28);
        VIEW_IDS.put(R.id.image_hk, 29);
        VIEW_IDS.put(R.id.ggzh, 30);
        VIEW_IDS.put(R.id.hk_accountid, 31);
        VIEW_IDS.put(R.id.hk_arrow, 32);
        VIEW_IDS.put(R.id.hk_layout, 33);
        VIEW_IDS.put(R.id.hk_assets, 34);
        VIEW_IDS.put(R.id.hk_gain, 35);
        VIEW_IDS.put(R.id.hk_chg, 36);
        VIEW_IDS.put(R.id.hk_line, 37);
        VIEW_IDS.put(R.id.hk_rv_layout, 38);
        VIEW_IDS.put(R.id.hk_rv, 39);
        VIEW_IDS.put(R.id.us_click, 40);
        VIEW_IDS.put(R.id.image_us, 41);
        VIEW_IDS.put(R.id.mgzh, 42);
        VIEW_IDS.put(R.id.us_accountid, 43);
        VIEW_IDS.put(R.id.us_arrow, 44);
        VIEW_IDS.put(R.id.us_layout, 45);
        VIEW_IDS.put(R.id.us_assets, 46);
        VIEW_IDS.put(R.id.us_gain, 47);
        VIEW_IDS.put(R.id.us_chg, 48);
        VIEW_IDS.put(R.id.us_line, 49);
        VIEW_IDS.put(R.id.us_rv_layout, 50);
        VIEW_IDS.put(R.id.us_rv, 51);
        VIEW_IDS.put(R.id.cn_click, 52);
        VIEW_IDS.put(R.id.image_cn, 53);
        VIEW_IDS.put(R.id.agtzh, 54);
        VIEW_IDS.put(R.id.cn_accountid, 55);
        VIEW_IDS.put(R.id.cn_arrow, 56);
        VIEW_IDS.put(R.id.cn_layout, 57);
        VIEW_IDS.put(R.id.cn_assets, 58);
        VIEW_IDS.put(R.id.cn_gain, 59);
        VIEW_IDS.put(R.id.cn_chg, 60);
        VIEW_IDS.put(R.id.cn_line, 61);
        VIEW_IDS.put(R.id.cn_rv_layout, 62);
        VIEW_IDS.put(R.id.cn_rv, 63);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long dirtyFlags = -1L;
    public AssetOverviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 64 is the highest slot in VIEW_IDS, 63, plus one for the root at slot 0. A
        // smaller size would leave mapped views with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, INCLUDES, VIEW_IDS));
    }
    private AssetOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so the
        // first one is bindings[54], the view found under R.id.agtzh. Each cast must match the
        // widget type in the layout or construction throws ClassCastException. A slot whose id is
        // absent from the inflated tree stays null, and so does its field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[54]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[55]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[60]
                , (android.widget.RelativeLayout) bindings[52]
                , (android.widget.TextView) bindings[59]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.view.View) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[63]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.TextView) bindings[35]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.view.View) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[42]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ScrollView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (views.FakeBoldTextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (views.FakeBoldTextView) bindings[27]
                , (android.widget.TextView) bindings[43]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.TextView) bindings[47]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.view.View) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (android.widget.LinearLayout) bindings[50]
                , (android.view.View) bindings[14]
                );
        // Slot 0 always holds the root view, here a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read while locating this view, so the tag is free once
        // mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);

        // Marks the new binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written under this object's lock because invalidation and the
        // scheduled bind pass may run on different threads.
        synchronized(this) {
            // Bit 0 is the only flag in use, since there are no observable fields to give other
            // bits.
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass: no view text or state is set here.
            this.dirtyFlags = 0L;
        }
    }
}
