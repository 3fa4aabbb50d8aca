/*
 * Maps twenty-three views in a single walk of the layout: the LinearLayout root in slot 0 and
 * twenty-two id-registered views in slots 1 to 22. Among them are a FakeBoldTextView with id name,
 * three FrameLayouts (marketValue_layout, profit2_ly and f_details) and eighteen TextViews. Most
 * of the TextView ids come in pairs of an id and the same id ending in _tv. All but the root go to
 * QuoteDetailBinding2, and the root is kept privately after its tag is cleared. The dirty flag
 * carries no variable state and only shows whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.FakeBoldTextView;

public class StockHoldingBinding extends QuoteDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot of the bindings array. The numbers must match the casts in the
     * constructor, or a FrameLayout or FakeBoldTextView slot would be cast to the wrong type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.marketValue_layout, 5);
        sViewsWithIds.put(R.id.marketValue_tv, 6);
        sViewsWithIds.put(R.id.marketValue, 7);
        sViewsWithIds.put(R.id.day_tv, 8);
        sViewsWithIds.put(R.id.day, 9);
        sViewsWithIds.put(R.id.profitRate_tv, 10);
        sViewsWithIds.put(R.id.profitRate, 11);
        sViewsWithIds.put(R.id.profit_tv, 12);
        sViewsWithIds.put(R.id.profit, 13);
        sViewsWithIds.put(R.id.profit2_ly, 14);
        sViewsWithIds.put(R.id.profit2_tv, 15);
        sViewsWithIds.put(R.id.profit2, 16);
        sViewsWithIds.put(R.id.custody_time_tv, 17);
        sViewsWithIds.put(R.id.custody_time, 18);
        sViewsWithIds.put(R.id.time_tv, 19);
        sViewsWithIds.put(R.id.time, 20);
        sViewsWithIds.put(R.id.f_details, 21);
        sViewsWithIds.put(R.id.details, 22);
    }

    private final LinearLayout rootLayout;
    /**
     * -1L sets every bit, so the binding counts as pending before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public StockHoldingBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: slot 0 for the root plus slots 1 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private StockHoldingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the QuoteDetailBinding2 parameter order, not slot order: custody_time
        // from slot 18 comes first, then custody_time_tv from 17. The FrameLayouts from slots 21,
        // 5 and 14 take the sixth, eighth and fifteenth positions. An index slip among the
        // eighteen TextViews compiles and puts text in the wrong place.
        super(bindingComponent, root, 0
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (FrameLayout) bindings[21]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[6]
                , (FakeBoldTextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Links the root to this binding so that a lookup on the view returns it.
        setRootTag(root);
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
            // Stays true until executeBindings has run after the latest invalidateAll.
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
