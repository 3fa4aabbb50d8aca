/*
 * Binds an order form layout that includes a base_head layout as a nested binding, alongside
 * TextViews, an EditText, two LinearLayouts and a refresh container. The static IncludedLayouts
 * entry tells mapBindings to bind the included layout into slot 1, so the 24-slot array holds the
 * root, that child binding and views in slots 2 to 23. The constructor registers the child with
 * setContainedBinding, and each lifecycle method forwards to it. invalidateAll invalidates the
 * child, hasPendingBindings also asks it, and executeBindings runs it after clearing this
 * binding's flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFormBinding extends DetailFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Sized 24 to match the slot count. setIncludes says the view in slot 0 contains one
        // include of base_head whose binding goes into slot 1, which is why sViewsWithIds starts
        // at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.three, 7);
        sViewsWithIds.put(R.id.s_gjyr, 8);
        sViewsWithIds.put(R.id.profit, 9);
        sViewsWithIds.put(R.id.total, 10);
        sViewsWithIds.put(R.id.syed, 11);
        sViewsWithIds.put(R.id.ktgsl, 12);
        sViewsWithIds.put(R.id.edit, 13);
        sViewsWithIds.put(R.id.unit, 14);
        sViewsWithIds.put(R.id.s_zda, 15);
        sViewsWithIds.put(R.id.total_price, 16);
        sViewsWithIds.put(R.id.s_slxz, 17);
        sViewsWithIds.put(R.id.s_ktqj, 18);
        sViewsWithIds.put(R.id.sl_kyye, 19);
        sViewsWithIds.put(R.id.s_kyye, 20);
        sViewsWithIds.put(R.id.sl_zqqj, 21);
        sViewsWithIds.put(R.id.tv_zqqj, 22);
        sViewsWithIds.put(R.id.submit, 23);
    }

    public OrderFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included binding. Slot 1 therefore arrives as a
        // BaseHeadBinding rather than a view.
        super(bindingComponent, root, 1
                , (EditText) bindings[13]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[23]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
        );
        // Makes this binding the container of titleBar, the superclass field filled from slot 1,
        // so that a rebind requested by the child is routed through this binding.
        this.setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is 0x2 here, rather than the 0x1 used by the bindings with no observed
            // field. The methods shown only test zero against nonzero.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the header, not only this
        // level.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when this binding's own
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this level's flags are cleared, so one pass
        // covers both.
        executeBindingsOn(titleBar);
    }
}
