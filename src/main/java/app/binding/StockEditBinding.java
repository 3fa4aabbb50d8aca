/*
 * Binds a stock edit form under a LinearLayout root, with an included base_head binding, price and
 * change TextViews, four EditTexts and a save Button. The included layout's binding goes into slot
 * 1 of a 13-slot array, the views into slots 2 to 12 and the root into slot 0. After construction
 * the included binding is registered as contained. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flags first and then forward to baseHead.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockEditBinding extends TradeFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Size 13 equals the slot count passed to mapBindings. setIncludes maps the root's single
        // base_head include to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.stocktype, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.new_price, 5);
        sViewsWithIds.put(R.id.chg, 6);
        sViewsWithIds.put(R.id.optional, 7);
        sViewsWithIds.put(R.id.edit_up, 8);
        sViewsWithIds.put(R.id.edit_down, 9);
        sViewsWithIds.put(R.id.edit_up_day, 10);
        sViewsWithIds.put(R.id.edit_down_day, 11);
        sViewsWithIds.put(R.id.save, 12);
    }

    public StockEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StockEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four EditTexts come as slots 9, 11, 8 and 10, the two down fields and then the two
        // up fields, in the superclass's order. The BaseHeadBinding from slot 1 is passed sixth.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (EditText) bindings[9]
                , (EditText) bindings[11]
                , (EditText) bindings[8]
                , (EditText) bindings[10]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (Button) bindings[12]
                , (TextView) bindings[3]
        );
        // Must follow super, since baseHead is only assigned by the superclass constructor. It
        // must also precede invalidateAll, which calls baseHead.invalidateAll.
        this.setContainedBinding(baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this level first, then runs any pending bindings in the header.
        executeBindingsOn(baseHead);
    }
}
