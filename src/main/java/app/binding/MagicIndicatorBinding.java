/*
 * Binds a RelativeLayout-rooted page to IndicatorPagerBaseBinding, handing it four mapped views: a
 * MagicIndicator, a NoScrollViewPager, a LinearLayout and an ImageView. The root is kept as
 * rootLayout11. No variables are bound, so dirtyFlags only marks a pending pass: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class MagicIndicatorBinding extends IndicatorPagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers here decide the casts in the private constructor. R.id.edit at slot 3 must be
     * an ImageView and R.id.viewpager at slot 4 a NoScrollViewPager, or the cast fails when the
     * binding is built.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.re, 1);
        viewIdMap.put(R.id.magic_indicator, 2);
        viewIdMap.put(R.id.edit, 3);
        viewIdMap.put(R.id.viewpager, 4);
    }
    // views
    private final RelativeLayout rootLayout11;
    private long dirtyFlags = -1L;

    public MagicIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private MagicIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (views.NoScrollViewPager) bindings[4]
            );
        this.rootLayout11 = (RelativeLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = 0;
        }
    }
}
