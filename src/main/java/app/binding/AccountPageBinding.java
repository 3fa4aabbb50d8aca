/*
 * Connects an inflated account screen to typed view references, with no data expressions to
 * evaluate. The public constructor has mapBindings walk the view tree into a 30-slot array, with
 * the root in slot 0 and the views whose ids sViewsWithIds lists in slots 1 to 29. The private
 * constructor casts those slots into the superclass's fields. One dirtyFlags value, guarded by the
 * instance lock, tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.mzbanner.CustomIndicator;

public class AccountPageBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings. The constructor's invalidateAll then narrows it to 0x1,
     * which is still nonzero.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings returns. For example, the
        // view with id header lands in slot 1, which the private constructor hands to the
        // superclass as the ClassicsHeader. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.v_market, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.tv_up, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.v_tip, 8);
        sViewsWithIds.put(R.id.cb_eye, 9);
        sViewsWithIds.put(R.id.tv_total_assets, 10);
        sViewsWithIds.put(R.id.tv_chg, 11);
        sViewsWithIds.put(R.id.tv_gain, 12);
        sViewsWithIds.put(R.id.tv_ccsz, 13);
        sViewsWithIds.put(R.id.tv_xjye, 14);
        sViewsWithIds.put(R.id.tv_dklx, 15);
        sViewsWithIds.put(R.id.tv_kymj, 16);
        sViewsWithIds.put(R.id.tv_djzj, 17);
        sViewsWithIds.put(R.id.tv_qtbz, 18);
        sViewsWithIds.put(R.id.tv_tgyew, 19);
        sViewsWithIds.put(R.id.tv_tgye, 20);
        sViewsWithIds.put(R.id.vp_menu, 21);
        sViewsWithIds.put(R.id.indicator, 22);
        sViewsWithIds.put(R.id.tab, 23);
        sViewsWithIds.put(R.id.dqcc_layout, 24);
        sViewsWithIds.put(R.id.dqwt_layout, 25);
        sViewsWithIds.put(R.id.rv_cc, 26);
        sViewsWithIds.put(R.id.rv_wt, 27);
        sViewsWithIds.put(R.id.empty_layout, 28);
        sViewsWithIds.put(R.id.empty_tv, 29);
    }

    public AccountPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 must be one more than the highest slot in sViewsWithIds (29), so that
        // the array holds every slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AccountPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view at that id. The leading 0 is the number of observed fields,
        // none here. Slot 0, the root, becomes the SmartRefreshLayout.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (CheckBox) bindings[9]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[25]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[29]
                , (ClassicsHeader) bindings[1]
                , (CustomIndicator) bindings[22]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[27]
                , (SmartRefreshLayout) bindings[0]
                , (CommonTabLayout) bindings[23]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (FakeBoldTextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (FakeBoldTextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (View) bindings[3]
                , (View) bindings[8]
                , (ViewPager) bindings[21]
        );
        // Clearing the root's tag removes the marker mapBindings used to locate it. setRootTag
        // then ties this binding to the root view so it can be looked up from that view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // the scheduled pass runs executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings resetting the flags,
        // since invalidateAll may be called from a thread other than the one that binds.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
