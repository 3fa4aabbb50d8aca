/*
 * Binds a layout whose root holds a frame that contains an included empty_view layout, plus eight
 * id-tagged views. mapBindings fills an 11-slot array, and the private constructor casts the slots
 * into superclass fields, keeps the root and frame in private fields, and registers the include as
 * a child. The overrides forward invalidation, pending checks and binding passes from this binding
 * to includedEmpty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarketBinding2 extends RefreshListBinding8 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final FrameLayout overlayFrame;
    /**
     * Has no initializer. The constructor sets it to -1L right after super returns and before
     * invalidateAll runs.
     */
    private long mDirtyFlags;

    static {
        // Size 11: root 0, frame 1, include 2 and ids 3 to 10; it must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Here the include sits inside slot 1, the frame, and not inside the root. Its binding
        // lands in slot 2 from R.layout.empty_view.
        sIncludes.setIncludes(1, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_layout, 3);
        sViewsWithIds.put(R.id.bs_icon, 4);
        sViewsWithIds.put(R.id.zxj_layout, 5);
        sViewsWithIds.put(R.id.zxj_icon, 6);
        sViewsWithIds.put(R.id.zdf_layout, 7);
        sViewsWithIds.put(R.id.zdf_icon, 8);
        sViewsWithIds.put(R.id.swipe, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public MarketBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MarketBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. The casts follow the superclass parameter order. For
        // example, bindings[4] (bs_icon) comes first and bindings[3] (bs_layout) second, and slot
        // 2 is cast to SimpleTextBinding.
        super(bindingComponent, root, 1, (ImageView)bindings[4], (LinearLayout)bindings[3], (SimpleTextBinding)bindings[2], (RecyclerView)bindings[10], (SmartRefreshLayout)bindings[9], (ImageView)bindings[8], (LinearLayout)bindings[7], (ImageView)bindings[6], (LinearLayout)bindings[5]);
        this.mDirtyFlags = -1L;
        // Registered before invalidateAll, which calls includedEmpty.invalidateAll.
        this.setContainedBinding(this.includedEmpty);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // The frame at slot 1 is not passed to the superclass, so it is kept here, and its plain
        // tag is cleared like the root's.
        this.overlayFrame = (FrameLayout)bindings[1];
        this.overlayFrame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears this flag and then runs the included binding's pending pass.
        ViewDataBinding.executeBindingsOn(this.includedEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
            // Then the child is invalidated and one rebind is requested for both.
            this.mDirtyFlags = 2L;
        }
        this.includedEmpty.invalidateAll();
        this.requestRebind();
    }
}
