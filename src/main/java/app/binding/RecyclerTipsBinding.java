/*
 * Binds a LinearLayout holding the shared base_head header, a NewRv list and a tips TextView.
 * mapBindings fills a 4-slot array, and the private constructor casts it into the superclass
 * fields. The flag methods treat the header as part of this binding, so invalidating, executing
 * and pending checks all cover it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.NewRv;

public class RecyclerTipsBinding extends NewListBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
    
    public RecyclerTipsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 4 slots: root, header, rv and tips, in that order.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, RecyclerTipsBinding.includes, RecyclerTipsBinding.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The header is checked after this binding's own flags, and a pending header alone is
        // enough to return true.
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets the bit just above the header's reserved slot.
            this.dirtyFlags = 2L;
        }
        this.baseHead.invalidateAll();
        this.requestRebind();
    }
    
    private RecyclerTipsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 1 holds the included header's binding object rather than a view, which is why it is
        // cast to BaseHeadBinding.
        super(dataBindingComponent, view, 1, (BaseHeadBinding)array[1], (NewRv)array[2], (TextView)array[3]);
        this.dirtyFlags = -1L;
        // Registered before invalidateAll, so the header is tied to this binding when the first
        // rebind is requested.
        this.setContainedBinding(this.baseHead);
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        // The shared header layout is included at binding index 1
        includes = new ViewDataBinding.IncludedLayouts(4);
        RecyclerTipsBinding.includes.setIncludes(0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head });
        viewsWithIds = new SparseIntArray();
        RecyclerTipsBinding.viewsWithIds.put(R.id.rv, 2);
        RecyclerTipsBinding.viewsWithIds.put(R.id.tips, 3);
    }
}
