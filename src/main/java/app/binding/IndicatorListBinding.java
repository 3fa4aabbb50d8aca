/*
 * Binds a LinearLayout holding several layout-and-icon pairs, a RecyclerView and a tips TextView,
 * with no included layouts. mapBindings fills a 22-slot array, and the private constructor casts
 * it into 21 superclass fields. hasPendingBindings, invalidateAll and executeBindings manage only
 * a local dirty-flag word, under this object's lock.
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

public class IndicatorListBinding extends IconGridBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Read and written only inside synchronized (this) blocks in this class.
     */
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }
    
    public IndicatorListBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 22 slots: the root at 0 and the twenty-one ids from the static block at 1 to 21.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, IndicatorListBinding.includes, IndicatorListBinding.viewsWithIds));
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    private IndicatorListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots 1, 6 and 13 are cast to RelativeLayout and the other *_layout slots to
        // LinearLayout. If a view's type changes in the layout, the matching cast throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (RelativeLayout)array[13], (ImageView)array[19], (LinearLayout)array[18], (ImageView)array[17], (LinearLayout)array[16], (ImageView)array[15], (LinearLayout)array[14], (ImageView)array[3], (LinearLayout)array[2], (ImageView)array[8], (LinearLayout)array[7], (ImageView)array[12], (LinearLayout)array[11], (RecyclerView)array[20], (TextView)array[21], (RelativeLayout)array[1], (ImageView)array[10], (LinearLayout)array[9], (RelativeLayout)array[6], (ImageView)array[5], (LinearLayout)array[4]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with 1L and schedules the first rebind.
        this.invalidateAll();
    }
    
    static {
        includes = null;
        // Each put pairs a view id with the array slot that mapBindings stores that view in. Every
        // slot must be unique and below 22.
        viewsWithIds = new SparseIntArray();
        IndicatorListBinding.viewsWithIds.put(R.id.zdfb_layout, 1);
        IndicatorListBinding.viewsWithIds.put(R.id.gain_layout, 2);
        IndicatorListBinding.viewsWithIds.put(R.id.gain_icon, 3);
        IndicatorListBinding.viewsWithIds.put(R.id.zxj_layout, 4);
        IndicatorListBinding.viewsWithIds.put(R.id.zxj_icon, 5);
        IndicatorListBinding.viewsWithIds.put(R.id.zjjlxb_layout, 6);
        IndicatorListBinding.viewsWithIds.put(R.id.jmmgs_layout, 7);
        IndicatorListBinding.viewsWithIds.put(R.id.jmmgs_icon, 8);
        IndicatorListBinding.viewsWithIds.put(R.id.zjjlx_layout, 9);
        IndicatorListBinding.viewsWithIds.put(R.id.zjjlx_icon, 10);
        IndicatorListBinding.viewsWithIds.put(R.id.mmgszb_layout, 11);
        IndicatorListBinding.viewsWithIds.put(R.id.mmgszb_icon, 12);
        IndicatorListBinding.viewsWithIds.put(R.id.ccb_layout_layout, 13);
        IndicatorListBinding.viewsWithIds.put(R.id.cgs_layout, 14);
        IndicatorListBinding.viewsWithIds.put(R.id.cgs_icon, 15);
        IndicatorListBinding.viewsWithIds.put(R.id.cgbl_layout, 16);
        IndicatorListBinding.viewsWithIds.put(R.id.cgbl_icon, 17);
        IndicatorListBinding.viewsWithIds.put(R.id.cce_layout, 18);
        IndicatorListBinding.viewsWithIds.put(R.id.cce_icon, 19);
        IndicatorListBinding.viewsWithIds.put(R.id.rv, 20);
        IndicatorListBinding.viewsWithIds.put(R.id.tips, 21);
    }
}
