/*
 * Binds a layout of twelve TextViews under a LinearLayout root and has no bound variables.
 * mapBindings collects the views into a 13-slot array. The private constructor casts every slot,
 * root included, and passes them to the superclass. The remaining methods only maintain a dirty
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

public class QuoteBinding3 extends SettingsInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Each _name view takes an odd slot and its partner takes the next even one; for example,
     * vol_name is 11 and vol is 12. Slot 0 is kept for the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.high_name, 1);
        VIEW_IDS.put(R.id.high, 2);
        VIEW_IDS.put(R.id.open_name, 3);
        VIEW_IDS.put(R.id.open, 4);
        VIEW_IDS.put(R.id.turnover_name, 5);
        VIEW_IDS.put(R.id.turnover, 6);
        VIEW_IDS.put(R.id.low_name, 7);
        VIEW_IDS.put(R.id.low, 8);
        VIEW_IDS.put(R.id.close_name, 9);
        VIEW_IDS.put(R.id.close, 10);
        VIEW_IDS.put(R.id.vol_name, 11);
        VIEW_IDS.put(R.id.vol, 12);
    }

    public QuoteBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    private QuoteBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views arrive in alphabetical id order (close, close_name, high, high_name, ...),
        // with the root bindings[0] placed between high_name and low.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // This class declares no rootLayout, so this is the superclass field, read only after the
        // superclass constructor has returned.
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
