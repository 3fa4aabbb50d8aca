/*
 * Binds a RelativeLayout with a title bar (a container plus cancel and title TextViews), a
 * RecyclerView and a LinearLayout with the id next_container, with no included layouts.
 * mapBindings fills a 6-slot array, and the private constructor casts it into the superclass
 * fields. The flag methods track only a local dirty word, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class TitledListBinding extends MainListBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout6;
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public TitledListBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 6 slots: the root at 0 and the five ids at 1 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, TitledListBinding.includes, TitledListBinding.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L, because with no reserved slots (0 is passed to super) bit 0 serves as the
            // invalidate-all bit.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    private TitledListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // In the superclass's argument order, next_container (slot 5) and rv (slot 4) come before
        // the two title TextViews.
        super(dataBindingComponent, view, 0, (RelativeLayout)array[1], (LinearLayout)array[5], (RecyclerView)array[4], (TextView)array[2], (TextView)array[3]);
        this.dirtyFlags = -1L;
        (this.rootLayout6 = (RelativeLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        // There are no includes, so slots 1 to 5 all come from the id map below.
        includes = null;
        viewsWithIds = new SparseIntArray();
        TitledListBinding.viewsWithIds.put(R.id.container_title, 1);
        TitledListBinding.viewsWithIds.put(R.id.tv_cancel, 2);
        TitledListBinding.viewsWithIds.put(R.id.tv_title, 3);
        TitledListBinding.viewsWithIds.put(R.id.rv, 4);
        TitledListBinding.viewsWithIds.put(R.id.next_container, 5);
    }
}
