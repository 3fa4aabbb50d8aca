/*
 * Binds a small asset summary layout to three typed views by id and keeps a single dirty bit for
 * rebinding, setting no view values during a bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinono.eurasian.R;

public class AssetSummaryBinding extends databinding.HeadEsopAssetsFormBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 and 2 hold TextViews and slot 3 the LinearLayout under R.id.empty_layout; slot 0
        // is the root.
        VIEW_IDS.put(R.id.tv_zzc, 1);
        VIEW_IDS.put(R.id.tv_zzc_amount, 2);
        VIEW_IDS.put(R.id.empty_layout, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public AssetSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 for the root plus slots 1 to 3 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private AssetSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes bindings[3] first, ahead of slots 1 and 2, so argument order cannot be
        // read off VIEW_IDS.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 exists, because the parent was told there are 0 observable fields.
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
            // Clearing the flag ends the pass; nothing is written to the views.
            this.dirtyFlags = 0L;
        }
    }
}
