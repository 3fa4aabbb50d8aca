/*
 * Connects a two-option layout to the fields of ImageRowBinding, each option having a container,
 * an image, an icon and a label, with an included base_head header on top. Mapping fills ten
 * slots, with the header arriving as a nested BaseHeadBinding in slot 1. The header is kept in
 * step with this binding: it is invalidated, checked for pending work and executed together with
 * it, while the local flags are only set and cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ThemeSwitchBinding extends ImageRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Table size 10 matches the slot count. Root slot 0 holds one include, base_head, in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        // Ids run from 2 to 9 in layout order. For example, R.id.night_icon takes slot 8, which is
        // the second argument after the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.white_layout, 2);
        sViewsWithIds.put(R.id.white_image, 3);
        sViewsWithIds.put(R.id.white_icon, 4);
        sViewsWithIds.put(R.id.white_tv, 5);
        sViewsWithIds.put(R.id.night_layout, 6);
        sViewsWithIds.put(R.id.night_image, 7);
        sViewsWithIds.put(R.id.night_icon, 8);
        sViewsWithIds.put(R.id.night_tv, 9);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so the binding is pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public ThemeSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ThemeSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included header, so its flag bit is 0x1 and full invalidation uses 0x2.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1], (ImageView) bindings[8], (ImageView) bindings[7]
                , (RelativeLayout) bindings[6], (TextView) bindings[9], (ImageView) bindings[4]
                , (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so both are rebound in one pass.
        setContainedBinding(this.baseHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        // Requested after both levels are marked dirty, so the single pass covers both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings right after the local flags are cleared.
        executeBindingsOn(baseHead);
    }
}
