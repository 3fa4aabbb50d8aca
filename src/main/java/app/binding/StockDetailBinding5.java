/*
 * Binds a stock detail card under a LinearLayout root. It holds a name, a state, a limit TextView,
 * a ProgressBar and three repeated rows, each with a layout, a DinTextView and a day TextView,
 * with separator views between rows. mapBindings fills 16 slots from the root and the fifteen ids
 * in sViewsWithIds. The private constructor hands slots 1 to 15 to the superclass and keeps slot
 * 0. Pending work is tracked by one lock-guarded flag, set in invalidateAll and cleared in
 * executeBindings, and no view values are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.DinTextView;
import views.FakeBoldTextView;

public class StockDetailBinding5 extends StockDetailBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Rows two and three each take four slots: a separator line, then the layout, text and day
        // views. For example, row two uses 6 to 9 and row three uses 10 to 13. Row one has no
        // line, so it uses only 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.one_layout, 3);
        sViewsWithIds.put(R.id.one_tv, 4);
        sViewsWithIds.put(R.id.one_day, 5);
        sViewsWithIds.put(R.id.two_line, 6);
        sViewsWithIds.put(R.id.two_layout, 7);
        sViewsWithIds.put(R.id.two_tv, 8);
        sViewsWithIds.put(R.id.two_day, 9);
        sViewsWithIds.put(R.id.three_line, 10);
        sViewsWithIds.put(R.id.three_layout, 11);
        sViewsWithIds.put(R.id.three_tv, 12);
        sViewsWithIds.put(R.id.three_day, 13);
        sViewsWithIds.put(R.id.limit, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }

    public StockDetailBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StockDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 14 first and then the rows out of slot order, three before
        // two. The two View casts are the separator lines at slots 10 and 6.
        super(bindingComponent, root, 0
                , (TextView) bindings[14]
                , (FakeBoldTextView) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (DinTextView) bindings[4]
                , (ProgressBar) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[11]
                , (View) bindings[10]
                , (DinTextView) bindings[12]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[7]
                , (View) bindings[6]
                , (DinTextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before this binding is registered on
        // it.
        this.rootLayout.setTag(null);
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
