/*
 * Binds a fixed layout with a LinearLayout root, a SmartRefreshLayout, a RecyclerView and assorted
 * text, image and layout views, and exposes no bound variables. The public constructor has
 * mapBindings walk the inflated tree into a 12-slot array. The private constructor casts each slot
 * to its widget type and hands the views to the superclass. After construction the only state is a
 * dirty flag saying whether one executeBindings pass is still owed, and that pass does nothing but
 * clear the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsBinding extends RefreshListBinding5  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Gives the slot index for each view id; slot 0 is the root, so ids start at 1 and R.id.rv,
     * for example, lands in bindings[9].
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.swipe, 1);
        VIEW_IDS.put(R.id.hk_assets, 2);
        VIEW_IDS.put(R.id.currency_layout, 3);
        VIEW_IDS.put(R.id.currency_tv, 4);
        VIEW_IDS.put(R.id.account_icon, 5);
        VIEW_IDS.put(R.id.xuanze_layout, 6);
        VIEW_IDS.put(R.id.xuanze_tv, 7);
        VIEW_IDS.put(R.id.xuanze_icon, 8);
        VIEW_IDS.put(R.id.rv, 9);
        VIEW_IDS.put(R.id.layout, 10);
        VIEW_IDS.put(R.id.tv, 11);
    }
    private final LinearLayout rootLayout;

    public AssetsBinding(DataBindingComponent bindingComponent, View root) {
        // 12 covers slot 0 for the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private AssetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names (account_icon, currency_layout,
        // currency_tv, ... xuanze_tv), not slot order; swapping two same-typed views here would
        // still compile.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the first executeBindings
     * sets 0.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Sets the flag under the lock and then asks the framework to schedule executeBindings;
        // until that runs, hasPendingBindings reports true.
        requestRebind();
    }
}
