/*
 * Binds a bank card list layout that embeds a base_head layout, mapping a RecyclerView and a
 * TextView by id and treating the header's own binding as a child. Invalidation, the pending check
 * and each bind pass all reach that child, so the header rebinds whenever this binding does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class BankCardListBinding extends TextRecyclerBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots in all. The base_head layout sits inside the root view at slot 0 and its
        // binding takes slot 1, which is why VIEW_IDS starts at 2.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv, 2);
        VIEW_IDS.put(R.id.add_bank, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public BankCardListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private BankCardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent there is one observed field, the included header binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (app.binding.BaseHeadBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Registers baseHead as a child so that the header's requests to rebind are routed through
        // this binding.
        setContainedBinding(this.baseHead);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, one past bit 0, which belongs to the single observed field.
            dirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // clear.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending bind pass after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(baseHead);
    }
}
