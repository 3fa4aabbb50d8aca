/*
 * Attaches twelve quote TextViews to typed fields, with no data expressions to evaluate.
 * mapBindings fills a 13-slot array, with the root in slot 0 and the ids of sViewsWithIds in slots
 * 1 to 12. The private constructor casts them into the superclass in its parameter order. A
 * lock-guarded dirtyFlags marks whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binds six label and value TextView pairs, each label one slot below its value. The LinearLayout
 * root is kept by the superclass as detailLayout.
 */
public class QuoteBinding2 extends OrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Twelve ids fill slots 1 to 12, so together with the root the array needs 13 entries, the
        // count the public constructor passes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.high_name, 1);
        sViewsWithIds.put(R.id.high, 2);
        sViewsWithIds.put(R.id.open_name, 3);
        sViewsWithIds.put(R.id.open, 4);
        sViewsWithIds.put(R.id.turnover_name, 5);
        sViewsWithIds.put(R.id.turnover, 6);
        sViewsWithIds.put(R.id.low_name, 7);
        sViewsWithIds.put(R.id.low, 8);
        sViewsWithIds.put(R.id.close_name, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.vol_name, 11);
        sViewsWithIds.put(R.id.vol, 12);
    }

    public QuoteBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QuoteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each pair, the value slot is passed before its label, for example 10 then 9 for
        // close. The root in slot 0 is passed fifth, among the TextViews, because that is where
        // the superclass expects its LinearLayout.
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
        // The layout tag can only be cleared after super has stored slot 0 as detailLayout.
        // setRootTag then associates this binding with root.
        this.detailLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
