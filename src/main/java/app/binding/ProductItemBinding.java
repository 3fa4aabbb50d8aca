/*
 * Binds a product item layout to five text views by id and keeps one dirty bit. Bind passes clear
 * that bit without setting any text, so this binding never fills the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinono.eurasian.R;

public class ProductItemBinding extends FiveTextBinding2  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Five TextViews take slots 1 to 5, and the root LinearLayout takes slot 0.
        VIEW_IDS.put(R.id.id, 1);
        VIEW_IDS.put(R.id.asset, 2);
        VIEW_IDS.put(R.id.create_time, 3);
        VIEW_IDS.put(R.id.deadline_time, 4);
        VIEW_IDS.put(R.id.total_amount, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's: bindings[2] (R.id.asset) comes first and bindings[1]
        // (R.id.id) fourth. All five share TextView, so a mix-up would not fail at construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks the binding dirty, since there are no observed fields.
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
            // Resetting to 0 is all the pass does, after which hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }
}
