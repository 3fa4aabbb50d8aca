/*
 * A static table maps one included layout and twenty-one view ids to slots of a 23-slot array. The
 * public constructor has mapBindings fill that array from the inflated view, and the private one
 * hands the slots to TradeDetailBase. The binding has no variables of its own, so a dirty flag
 * plus the included binding's state decide whether work is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class TradeDetailBinding extends TradeDetailBase {
    private static final ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray viewIdMap;

    static {
        includeInfo = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 0 contains an include tagged base_head; its binding goes into slot 1
        // and is inflated from R.layout.base_head.
        includeInfo.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        // Each id maps to the slot its view lands in; for example, R.id.status goes to slot 2,
        // which the private constructor casts and passes as statusText.
        viewIdMap.put(R.id.status, 2);
        viewIdMap.put(R.id.wttime, 3);
        viewIdMap.put(R.id.gdtime, 4);
        viewIdMap.put(R.id.stocktype, 5);
        viewIdMap.put(R.id.name, 6);
        viewIdMap.put(R.id.code, 7);
        viewIdMap.put(R.id.zhlx, 8);
        viewIdMap.put(R.id.type, 9);
        viewIdMap.put(R.id.ddlx, 10);
        viewIdMap.put(R.id.num, 11);
        viewIdMap.put(R.id.weituo_price, 12);
        viewIdMap.put(R.id.cjsl, 13);
        viewIdMap.put(R.id.dcjsl, 14);
        viewIdMap.put(R.id.cjjj, 15);
        viewIdMap.put(R.id.yxq, 16);
        viewIdMap.put(R.id.sxf, 17);
        viewIdMap.put(R.id.cjje, 18);
        viewIdMap.put(R.id.rzje_layout, 19);
        viewIdMap.put(R.id.rzje_tv, 20);
        viewIdMap.put(R.id.rzje, 21);
        viewIdMap.put(R.id.bz, 22);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public TradeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, includeInfo, viewIdMap));
    }

    private TradeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in TradeDetailBase's parameter order, not slot order; for example,
        // objects[22] from R.id.bz comes first as remark.
        super(bindingComponent, view, 1
                , (TextView) objects[22]
                , (TextView) objects[18]
                , (TextView) objects[15]
                , (TextView) objects[13]
                , (TextView) objects[7]
                , (TextView) objects[14]
                , (TextView) objects[10]
                , (TextView) objects[4]
                , (BaseHeadBinding) objects[1]
                , (TextView) objects[6]
                , (TextView) objects[11]
                , (TextView) objects[21]
                , (RelativeLayout) objects[19]
                , (TextView) objects[20]
                , (TextView) objects[2]
                , (TextView) objects[5]
                , (TextView) objects[17]
                , (TextView) objects[9]
                , (TextView) objects[12]
                , (TextView) objects[3]
                , (TextView) objects[16]
                , (TextView) objects[8]
        );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(baseHead);
        rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the work starts, so an invalidateAll that
            // arrives during the pass sets it again and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction the flag is 0x2, so this returns true until executeBindings
            // sets it to 0.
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        // Requested after the flag is set so that the scheduled pass sees the dirty state.
        requestRebind();
    }

}
