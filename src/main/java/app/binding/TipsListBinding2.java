/*
 * Binds a LinearLayout-rooted list with an RzRv and a TextView to RzListBaseBinding. The mapped
 * array has three slots: the root at 0, R.id.rv at 1 and R.id.tips at 2. It binds no variables, so
 * the only state is dirtyFlags. invalidateAll sets it and schedules a pass, executeBindings clears
 * it, and hasPendingBindings is true between the two.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class TipsListBinding2 extends RzListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv, 1);
        viewIdMap.put(R.id.tips, 2);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TipsListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private TipsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an RzRv and slot 2 a TextView; a layout that puts another type there
        // makes these casts fail at construction.
        super(bindingComponent, root, 0
            , (views.RzRv) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
