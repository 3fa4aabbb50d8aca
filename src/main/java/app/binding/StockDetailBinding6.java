/*
 * Binds a detail screen rooted in a RelativeLayout. It holds the shared base_head header, a
 * ScrollView, name and symbol fields, two groups of ovals, lines and time fields (five_* and
 * four_*), and a block of value TextViews ending in a DynamicExpandableTextView. mapBindings fills
 * a 62-slot array, and the private constructor casts it into the superclass's 61 view fields in
 * that superclass's own argument order. The dirty-flag methods keep the header in step:
 * invalidating, executing and pending checks each reach it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.DynamicExpandableTextView;

public class StockDetailBinding6 extends DetailContentBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout4;
    /**
     * Guarded by this object's monitor. It starts at -1, becomes 2L in invalidateAll and 0 after
     * executeBindings.
     */
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so running the header's pending bindings is
        // the only work done here.
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
    
    public StockDetailBinding6(final DataBindingComponent dataBindingComponent, final View view) {
        // 62 slots: the root at 0, the header at 1 and the sixty ids from the static block at 2 to
        // 61.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 62, StockDetailBinding6.includes, StockDetailBinding6.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write to the flags in this class.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The header is queried outside the lock. A header with pending work makes this return
        // true even when this binding's flags are 0.
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is one bit above the single slot reserved by passing 1 to super. Every earlier
            // bit is overwritten.
            this.dirtyFlags = 2L;
        }
        // The header is invalidated first, so both bindings are dirty before requestRebind
        // schedules the pass.
        this.baseHead.invalidateAll();
        this.requestRebind();
    }
    
    private StockDetailBinding6(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are passed out of sequence (41, 40, 59, ...) to match the superclass constructor.
        // Slots 42 and 45 are plain Views and slot 8 is the ScrollView. Adding an id means adding
        // a slot in the static block, raising the count in the public constructor and adding a
        // matching cast here.
        super(dataBindingComponent, view, 1, (TextView)array[41], (RelativeLayout)array[40], (TextView)array[59], (ImageView)array[58], (TextView)array[2], (TextView)array[48], (ImageView)array[10], (TextView)array[11], (ImageView)array[12], (TextView)array[13], (ImageView)array[14], (TextView)array[15], (ImageView)array[16], (TextView)array[17], (ImageView)array[18], (TextView)array[24], (TextView)array[23], (TextView)array[22], (TextView)array[21], (LinearLayout)array[9], (LinearLayout)array[19], (LinearLayout)array[20], (TextView)array[25], (ImageView)array[27], (TextView)array[28], (ImageView)array[29], (TextView)array[30], (ImageView)array[31], (TextView)array[32], (ImageView)array[33], (TextView)array[38], (TextView)array[37], (TextView)array[36], (LinearLayout)array[26], (LinearLayout)array[34], (LinearLayout)array[35], (TextView)array[39], (TextView)array[54], (DynamicExpandableTextView)array[61], (BaseHeadBinding)array[1], (TextView)array[51], (TextView)array[4], (TextView)array[52], (TextView)array[5], (LinearLayout)array[3], (TextView)array[53], (TextView)array[60], (TextView)array[47], (RelativeLayout)array[46], (View)array[45], (ScrollView)array[8], (TextView)array[6], (TextView)array[57], (TextView)array[50], (TextView)array[49], (TextView)array[44], (RelativeLayout)array[43], (View)array[42], (TextView)array[56], (TextView)array[55], (TextView)array[7]);
        this.dirtyFlags = -1L;
        // The header binding is registered with this one before invalidateAll() runs, so the header is tracked
        // from the first pass.
        this.setContainedBinding(this.baseHead);
        (this.rootLayout4 = (RelativeLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Called last, after every field above is set, because it touches baseHead and requests a
        // rebind.
        this.invalidateAll();
    }
    
    static {
        // The shared header layout is included at binding index 1
        includes = new ViewDataBinding.IncludedLayouts(62);
        // Ties the include to the root in slot 0 and has mapBindings put the header's binding in
        // slot 1.
        StockDetailBinding6.includes.setIncludes(0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head });
        // Slot numbers here must be unique and below 62, because mapBindings stores each view at
        // its mapped index in the 62-slot array.
        viewsWithIds = new SparseIntArray();
        StockDetailBinding6.viewsWithIds.put(R.id.confirm, 2);
        StockDetailBinding6.viewsWithIds.put(R.id.name_layout, 3);
        StockDetailBinding6.viewsWithIds.put(R.id.market, 4);
        StockDetailBinding6.viewsWithIds.put(R.id.name, 5);
        StockDetailBinding6.viewsWithIds.put(R.id.symbol, 6);
        StockDetailBinding6.viewsWithIds.put(R.id.zgs, 7);
        StockDetailBinding6.viewsWithIds.put(R.id.sv, 8);
        StockDetailBinding6.viewsWithIds.put(R.id.five_layout, 9);
        // The five_* ids interleave five ovals (slots 10, 12, 14, 16, 18) with four lines (11, 13,
        // 15, 17). They are followed by a status layout, a time layout and five time fields in
        // slots 19 to 25.
        StockDetailBinding6.viewsWithIds.put(R.id.five_1_ovel, 10);
        StockDetailBinding6.viewsWithIds.put(R.id.five_2_line, 11);
        StockDetailBinding6.viewsWithIds.put(R.id.five_2_ovel, 12);
        StockDetailBinding6.viewsWithIds.put(R.id.five_3_line, 13);
        StockDetailBinding6.viewsWithIds.put(R.id.five_3_ovel, 14);
        StockDetailBinding6.viewsWithIds.put(R.id.five_4_line, 15);
        StockDetailBinding6.viewsWithIds.put(R.id.five_4_ovel, 16);
        StockDetailBinding6.viewsWithIds.put(R.id.five_5_line, 17);
        StockDetailBinding6.viewsWithIds.put(R.id.five_5_ovel, 18);
        StockDetailBinding6.viewsWithIds.put(R.id.five_layout_status, 19);
        StockDetailBinding6.viewsWithIds.put(R.id.five_layout_time, 20);
        StockDetailBinding6.viewsWithIds.put(R.id.five_ksrg_time, 21);
        StockDetailBinding6.viewsWithIds.put(R.id.five_jzrg_time, 22);
        StockDetailBinding6.viewsWithIds.put(R.id.five_gbzq_time, 23);
        StockDetailBinding6.viewsWithIds.put(R.id.five_apjy_time, 24);
        StockDetailBinding6.viewsWithIds.put(R.id.five_zssx_time, 25);
        // The four_* ids repeat that pattern with four ovals and three lines in slots 26 to 33,
        // then status, time and four time fields in slots 34 to 39.
        StockDetailBinding6.viewsWithIds.put(R.id.four_layout, 26);
        StockDetailBinding6.viewsWithIds.put(R.id.four_1_ovel, 27);
        StockDetailBinding6.viewsWithIds.put(R.id.four_2_line, 28);
        StockDetailBinding6.viewsWithIds.put(R.id.four_2_ovel, 29);
        StockDetailBinding6.viewsWithIds.put(R.id.four_3_line, 30);
        StockDetailBinding6.viewsWithIds.put(R.id.four_3_ovel, 31);
        StockDetailBinding6.viewsWithIds.put(R.id.four_4_line, 32);
        StockDetailBinding6.viewsWithIds.put(R.id.four_4_ovel, 33);
        StockDetailBinding6.viewsWithIds.put(R.id.four_layout_status, 34);
        StockDetailBinding6.viewsWithIds.put(R.id.four_layout_time, 35);
        StockDetailBinding6.viewsWithIds.put(R.id.four_ksrg_time, 36);
        StockDetailBinding6.viewsWithIds.put(R.id.four_jzrg_time, 37);
        StockDetailBinding6.viewsWithIds.put(R.id.four_gbzq_time, 38);
        StockDetailBinding6.viewsWithIds.put(R.id.four_zssx_time, 39);
        StockDetailBinding6.viewsWithIds.put(R.id.apjy_layout, 40);
        StockDetailBinding6.viewsWithIds.put(R.id.apjy, 41);
        // xjrgjzLine here and rzrgjz_line at slot 45 are bound as plain Views, unlike the TextView
        // lines in the two groups above.
        StockDetailBinding6.viewsWithIds.put(R.id.xjrgjzLine, 42);
        StockDetailBinding6.viewsWithIds.put(R.id.xjrgjz_layout, 43);
        StockDetailBinding6.viewsWithIds.put(R.id.xjrg, 44);
        StockDetailBinding6.viewsWithIds.put(R.id.rzrgjz_line, 45);
        StockDetailBinding6.viewsWithIds.put(R.id.rzrgjz_layout, 46);
        StockDetailBinding6.viewsWithIds.put(R.id.rzrg, 47);
        StockDetailBinding6.viewsWithIds.put(R.id.currency, 48);
        StockDetailBinding6.viewsWithIds.put(R.id.xg_symbol, 49);
        StockDetailBinding6.viewsWithIds.put(R.id.xg_name, 50);
        StockDetailBinding6.viewsWithIds.put(R.id.jgqj, 51);
        StockDetailBinding6.viewsWithIds.put(R.id.msgs, 52);
        StockDetailBinding6.viewsWithIds.put(R.id.qgje, 53);
        StockDetailBinding6.viewsWithIds.put(R.id.fxgb, 54);
        StockDetailBinding6.viewsWithIds.put(R.id.zgb, 55);
        StockDetailBinding6.viewsWithIds.put(R.id.yjsz, 56);
        StockDetailBinding6.viewsWithIds.put(R.id.tv, 57);
        StockDetailBinding6.viewsWithIds.put(R.id.bjr_icon, 58);
        StockDetailBinding6.viewsWithIds.put(R.id.bjr, 59);
        StockDetailBinding6.viewsWithIds.put(R.id.rzbs, 60);
        StockDetailBinding6.viewsWithIds.put(R.id.gpjs, 61);
    }
}
