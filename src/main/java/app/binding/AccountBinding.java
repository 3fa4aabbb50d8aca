/*
 * Connects the account screen's inflated layout to the view fields declared by AppBarTabBinding,
 * with no data expressions to evaluate. The constructor walks the view tree once through
 * mapBindings, which places each view listed in sViewsWithIds into a fixed slot. It then casts
 * those slots into the superclass constructor. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidating marks the binding dirty
 * and schedules a rebind, and executing only clears the mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public class AccountBinding extends AppBarTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids use 1 to 17 and the array needs 18 slots. For example, R.id.cb_eye
        // lands in slot 6, which the constructor casts to CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.v_market, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.cb_eye, 6);
        sViewsWithIds.put(R.id.tv_chg, 7);
        sViewsWithIds.put(R.id.tv_gain, 8);
        sViewsWithIds.put(R.id.tv_xjye, 9);
        sViewsWithIds.put(R.id.tv_djbzj, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.dqcc_layout, 12);
        sViewsWithIds.put(R.id.dqwt_layout, 13);
        sViewsWithIds.put(R.id.rv_cc, 14);
        sViewsWithIds.put(R.id.rv_wt, 15);
        sViewsWithIds.put(R.id.empty_layout, 16);
        sViewsWithIds.put(R.id.empty_tv, 17);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the first pass.
     */
    private long mDirtyFlags = -1;

    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is handed on as the SmartRefreshLayout. A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (CheckBox) bindings[6]
                , (FrameLayout) bindings[12], (FrameLayout) bindings[13], (LinearLayout) bindings[16]
                , (TextView) bindings[17], (ClassicsHeader) bindings[1], (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15], (SmartRefreshLayout) bindings[0], (CommonTabLayout) bindings[11]
                , (TextView) bindings[4], (FakeBoldTextView) bindings[7], (TextView) bindings[10]
                , (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[9]
                , (View) bindings[3]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are in place, so the scheduled pass sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
