/*
 * Binds a stock row layout rooted at a RelativeLayout to twelve typed views by id and tracks a
 * single dirty bit. A bind pass clears that bit and writes no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinono.eurasian.R;

public class StockRowBinding2 extends FrameTextBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is a FrameLayout, slot 2 a LinearLayout, slot 3 a FakeBoldTextView and slot 4 an
        // ImageView; the other eight are TextViews.
        VIEW_IDS.put(R.id.line, 1);
        VIEW_IDS.put(R.id.layout, 2);
        VIEW_IDS.put(R.id.tv_name, 3);
        VIEW_IDS.put(R.id.tanhao, 4);
        VIEW_IDS.put(R.id.tv_market, 5);
        VIEW_IDS.put(R.id.tv_symbol, 6);
        VIEW_IDS.put(R.id.yxq, 7);
        VIEW_IDS.put(R.id.dxq, 8);
        VIEW_IDS.put(R.id.tv_price, 9);
        VIEW_IDS.put(R.id.chg, 10);
        VIEW_IDS.put(R.id.value, 11);
        VIEW_IDS.put(R.id.currency, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public StockRowBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private StockRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order runs from bindings[10] (R.id.chg) to bindings[7]
        // (R.id.yxq), unrelated to slot numbers. A swap between two TextView slots would compile
        // and run while binding the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (views.FakeBoldTextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
        );

        // The root is a RelativeLayout, so this cast has to change if the layout's root type
        // changes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, with no observed fields behind other bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass ends here with the flag cleared and every view left as it was.
            this.dirtyFlags = 0L;
        }
    }
}
