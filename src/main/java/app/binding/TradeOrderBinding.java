/*
 * Binds a trade-order layout that includes base_head above eight TextViews, with no data
 * variables. mapBindings fills ten slots: the root at 0, the header binding at 1, and the
 * TextViews at 2 to 9 according to VIEW_IDS. The binding calls only manage a dirty flag and
 * forward to the header, which is invalidated, checked and executed along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class TradeOrderBinding extends PriceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        // Ten slots, matching the count given to mapBindings; the single include makes slot 1 the
        // base_head binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(
                0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{com.prinono.eurasian.R.layout.base_head}
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.stocktype, 2);
        VIEW_IDS.put(R.id.name_code, 3);
        VIEW_IDS.put(R.id.type, 4);
        VIEW_IDS.put(R.id.chedan, 5);
        VIEW_IDS.put(R.id.weituo_price, 6);
        VIEW_IDS.put(R.id.num, 7);
        VIEW_IDS.put(R.id.sxf, 8);
        VIEW_IDS.put(R.id.time, 9);
    }

    public TradeOrderBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(
                head
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        head.invalidateAll();
        requestRebind();
    }

    private TradeOrderBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the superclass parameter order, not numeric order: 5, 1, 3, 7, 2, 8,
        // 9, 4, 6. Every slot from 2 to 9 is cast to TextView, so reordering them still compiles,
        // and the mistake only shows up as text landing in the wrong view.
        super(
                bindingComponent,
                root,
                1
                , (TextView) bindings[5]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        setContainedBinding(head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after the header is linked and the root is tagged, to queue the
        // first rebind.
        invalidateAll();
    }

}
