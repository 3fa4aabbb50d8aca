/*
 * Binds a layout whose root LinearLayout includes a base_head header plus four views found by id:
 * an EditText, a RecyclerView, a SideBar and a TextView. Construction maps them into six slots and
 * hands them to SideBarListBaseBinding. Each binding pass only clears the flags and runs the
 * header's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import picker.SideBar;

public class CityPickerBinding extends SideBarListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Every bit is set at the start, so work counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, the included base_head 1, then the id-mapped views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_pick, 3);
        sViewsWithIds.put(R.id.side, 4);
        sViewsWithIds.put(R.id.tv_letter, 5);
    }

    public CityPickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    /**
     * Checks this binding's flags first and asks the header only when they are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value 2 is just a nonzero marker; the header is invalidated as well before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    private CityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SideBarListBaseBinding's parameters: slot 2 (R.id.et_search) first,
        // then the header from slot 1, then slots 3, 4 and 5.
        super(bindingComponent, root, 1, (EditText) bindings[2],
                (BaseHeadBinding) bindings[1], (RecyclerView) bindings[3],
                (SideBar) bindings[4], (TextView) bindings[5]);
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
