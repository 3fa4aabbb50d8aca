/*
 * Connects a RelativeLayout-rooted market row to PriceInfoBinding. The row has four plain
 * TextViews (market, symbol, tv, price) and two FakeBoldTextViews (name, xq). The seven-slot array
 * from mapBindings is cast into the superclass, and then the root tag is cleared and invalidateAll
 * is called. The dirty-flag cycle has no expressions behind it, so each pass only marks the
 * binding clean.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.FakeBoldTextView;

public class MarketItemBinding2 extends PriceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the six ids in order, and slot 0 is the root, so mapBindings is asked
        // for 7.
        sViewsWithIds.put(R.id.market, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.symbol, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.xq, 6);
    }

    public MarketItemBinding2(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }

    private MarketItemBinding2(
            androidx.databinding.DataBindingComponent
                    bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 2 (name) and 6 (xq) are cast to FakeBoldTextView, so the layout must use that
        // class at those ids. A plain TextView there would throw ClassCastException while the
        // binding is constructed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (FakeBoldTextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (FakeBoldTextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A pass resets the flags to 0, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
