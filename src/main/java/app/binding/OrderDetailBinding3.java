/*
 * Binds a detail layout made of the shared header and twenty-two further views, most of them
 * TextViews. The constructor maps twenty-four slots and attaches the header as a child binding. It
 * ends with invalidateAll, so a first bind is always requested. The binding has no variables, so
 * executeBindings only clears its flag and runs the header's bindings. Pending state and
 * invalidation are forwarded to the header in the same way.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class OrderDetailBinding3 extends DetailBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // The root is at slot 0 and the base_head include becomes a header binding at slot 1. The
        // count 24 must equal the mapBindings count.
        includes = new IncludedLayouts(24);
        includes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 2 through 23. The highest slot, 23, fits because twenty-four slots run
        // from 0 to 23.
        viewsWithIds.put(R.id.status, 2);
        viewsWithIds.put(R.id.wttime, 3);
        viewsWithIds.put(R.id.gdsj_tv, 4);
        viewsWithIds.put(R.id.gdtime, 5);
        viewsWithIds.put(R.id.stocktype, 6);
        viewsWithIds.put(R.id.name, 7);
        viewsWithIds.put(R.id.code, 8);
        viewsWithIds.put(R.id.zhlx, 9);
        viewsWithIds.put(R.id.type, 10);
        viewsWithIds.put(R.id.ddlx, 11);
        viewsWithIds.put(R.id.num, 12);
        viewsWithIds.put(R.id.weituo_price, 13);
        viewsWithIds.put(R.id.cjsl, 14);
        viewsWithIds.put(R.id.dcjsl, 15);
        viewsWithIds.put(R.id.cjjj, 16);
        viewsWithIds.put(R.id.yxq, 17);
        viewsWithIds.put(R.id.sxf, 18);
        viewsWithIds.put(R.id.cjje, 19);
        viewsWithIds.put(R.id.rzje_layout, 20);
        viewsWithIds.put(R.id.rzje_tv, 21);
        viewsWithIds.put(R.id.rzje, 22);
        viewsWithIds.put(R.id.bz, 23);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run only when passed on here.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header keeps the screen pending even after this binding's own flag is cleared.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. The header is invalidated too, so both
            // rebind together.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public OrderDetailBinding3(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 24-element array: root, header binding, then one view per id in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    private OrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 23 comes first and
        // the header binding is tenth. Twenty-one of the views are TextViews, so a misplaced index
        // compiles and runs but shows a value in the wrong view. Only the RelativeLayout at slot
        // 20 and the header at slot 1 would fail a cast if moved.
        super(bindingComponent, root, 1
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[9]);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after titleBar is set, since it calls titleBar.invalidateAll.
        invalidateAll();
    }
}
