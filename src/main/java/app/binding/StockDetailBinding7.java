/*
 * Binds a LinearLayout-rooted layout of ten TextViews with no bound variables. mapBindings gathers
 * the views into an 11-slot array. The private constructor casts the ten text views and passes
 * them to the superclass, keeping the root itself. The overridden methods maintain only a dirty
 * flag for one empty binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockDetailBinding7 extends DetailInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slot 0 belongs to the root, so R.id.ssrq, the last id, takes slot 10 and the array needs 11
     * entries.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.yrg, 2);
        VIEW_IDS.put(R.id.dark, 3);
        VIEW_IDS.put(R.id.market, 4);
        VIEW_IDS.put(R.id.symbol, 5);
        VIEW_IDS.put(R.id.rgbs, 6);
        VIEW_IDS.put(R.id.yszql, 7);
        VIEW_IDS.put(R.id.jgqj, 8);
        VIEW_IDS.put(R.id.gbzqrq, 9);
        VIEW_IDS.put(R.id.ssrq, 10);
    }
    private final LinearLayout rootLayout;

    public StockDetailBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private StockDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All ten arguments are TextViews and go up in alphabetical id order (dark, gbzqrq, jgqj,
        // market, name, ...). A wrong index still compiles, so check each one against VIEW_IDS.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
        requestRebind();
    }
}
