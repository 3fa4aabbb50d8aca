/*
 * Binds a LinearLayout that holds the shared base_head header, start and end time fields with
 * icons, a selection row, a title row, a RecyclerView and an empty-state layout. mapBindings fills
 * a 13-slot array, and the private constructor casts it into the superclass fields. The dirty-flag
 * methods pair this binding's state with the header's, so an invalidation, an execution or a
 * pending check reaches both.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class DateFilterListBinding extends RecordListBinding2
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout5;
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
    
    public DateFilterListBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 13 slots: the root at 0, the header at 1 and the ids at 2 to 12.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, DateFilterListBinding.includes, DateFilterListBinding.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, so any earlier bits are replaced
            // by the single invalidate-all bit.
            this.dirtyFlags = 2L;
        }
        this.baseHead.invalidateAll();
        this.requestRebind();
    }
    
    private DateFilterListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 12 (empty_layout) is the first view argument and slot 11 the RecyclerView. If the
        // view type behind an id changes in the layout, its cast here throws ClassCastException.
        super(dataBindingComponent, view, 1, (LinearLayout)array[12], (TextView)array[6], (ImageView)array[5], (BaseHeadBinding)array[1], (RecyclerView)array[11], (TextView)array[3], (ImageView)array[4], (LinearLayout)array[10], (RelativeLayout)array[2], (ImageView)array[9], (RelativeLayout)array[7], (TextView)array[8]);
        this.dirtyFlags = -1L;
        // The header is tracked before the first invalidation in invalidateAll().
        this.setContainedBinding(this.baseHead);
        (this.rootLayout5 = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the -1 flags with 2L and requests the first rebind, once every field has been
        // assigned.
        this.invalidateAll();
    }
    
    static {
        // The shared header layout is included at binding index 1
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The leading 0 ties the include to the view in slot 0, the root.
        DateFilterListBinding.includes.setIncludes(0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head });
        viewsWithIds = new SparseIntArray();
        DateFilterListBinding.viewsWithIds.put(R.id.xuanze, 2);
        DateFilterListBinding.viewsWithIds.put(R.id.start_time, 3);
        DateFilterListBinding.viewsWithIds.put(R.id.start_time_icon, 4);
        DateFilterListBinding.viewsWithIds.put(R.id.end_time_icon, 5);
        DateFilterListBinding.viewsWithIds.put(R.id.end_time, 6);
        DateFilterListBinding.viewsWithIds.put(R.id.xuanze_layout, 7);
        DateFilterListBinding.viewsWithIds.put(R.id.xuanze_tv, 8);
        DateFilterListBinding.viewsWithIds.put(R.id.xuanze_icon, 9);
        DateFilterListBinding.viewsWithIds.put(R.id.title_layout, 10);
        DateFilterListBinding.viewsWithIds.put(R.id.rv, 11);
        DateFilterListBinding.viewsWithIds.put(R.id.empty_layout, 12);
    }
}
