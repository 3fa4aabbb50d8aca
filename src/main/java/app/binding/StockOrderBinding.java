/*
 * Binds a layout whose root LinearLayout includes a base_head header plus 38 views found by id:
 * mostly TextViews, along with RelativeLayout rows, two ImageViews and one plain View. The public
 * constructor maps 40 slots, and the private one casts each slot and passes it to
 * DetailBaseBinding, whose header field is headerBar. Binding passes only clear the flags and run
 * the header's bindings.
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

public class StockOrderBinding extends DetailBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout9;
    /**
     * The int -1 widens to a long with every bit set, so a pass counts as pending until
     * executeBindings stores 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Forty slots: root 0, base_head 1 and ids 2 to 39, matching the count given to
        // mapBindings.
        sIncludes = new IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the private constructor casts for that view, so the two
        // must change together.
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.market, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.symbol, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.currency, 7);
        sViewsWithIds.put(R.id.rgfs, 8);
        sViewsWithIds.put(R.id.rgsl, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.rgze_icon, 11);
        sViewsWithIds.put(R.id.rgze, 12);
        sViewsWithIds.put(R.id.rgje, 13);
        sViewsWithIds.put(R.id.rgsxf, 14);
        sViewsWithIds.put(R.id.rgrze_layout, 15);
        sViewsWithIds.put(R.id.rgrze, 16);
        sViewsWithIds.put(R.id.rgxje_layout, 17);
        sViewsWithIds.put(R.id.rgxje, 18);
        sViewsWithIds.put(R.id.rgxje_line, 19);
        sViewsWithIds.put(R.id.djzj_layout, 20);
        sViewsWithIds.put(R.id.djzj, 21);
        sViewsWithIds.put(R.id.rgsj_layout, 22);
        sViewsWithIds.put(R.id.rgsj, 23);
        sViewsWithIds.put(R.id.cdsj_layout, 24);
        sViewsWithIds.put(R.id.cdsj, 25);
        sViewsWithIds.put(R.id.rgzt_layout, 26);
        sViewsWithIds.put(R.id.zqsl_layout, 27);
        sViewsWithIds.put(R.id.zqsl, 28);
        sViewsWithIds.put(R.id.ytkje_layout, 29);
        sViewsWithIds.put(R.id.ytkje, 30);
        sViewsWithIds.put(R.id.rzlx_layout, 31);
        sViewsWithIds.put(R.id.tv1, 32);
        sViewsWithIds.put(R.id.rzlx_icon, 33);
        sViewsWithIds.put(R.id.rzlx, 34);
        sViewsWithIds.put(R.id.sbyy_layout, 35);
        sViewsWithIds.put(R.id.sbyy, 36);
        sViewsWithIds.put(R.id.bottom_layout, 37);
        sViewsWithIds.put(R.id.change_order, 38);
        sViewsWithIds.put(R.id.cancel_order, 39);
    }

    public StockOrderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Flags are zeroed under the lock, and the header binding then runs its own pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerBar);
    }

    /**
     * Pending while this binding's flags are nonzero; once they are zero the header's answer is
     * returned, so a header invalidated on its own still makes this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Writing 2 marks this binding pending, since only nonzero is tested; the header is
     * invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.headerBar.invalidateAll();
        requestRebind();
    }

    private StockOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailBaseBinding's parameter order, not slot order: slot 37
        // (R.id.bottom_layout) comes first, then slots 39 and 25, and the header from slot 1 is
        // ninth. Slot 19 is cast only to View, so any view type fits there. Every other cast
        // throws ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 1, (LinearLayout) bindings[37],
                (TextView) bindings[39], (TextView) bindings[25], (RelativeLayout) bindings[24],
                (TextView) bindings[38], (TextView) bindings[7], (TextView) bindings[21],
                (RelativeLayout) bindings[20], (BaseHeadBinding) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[2],
                (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[16],
                (RelativeLayout) bindings[15], (TextView) bindings[23], (RelativeLayout) bindings[22],
                (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[18],
                (RelativeLayout) bindings[17], (View) bindings[19], (TextView) bindings[12],
                (ImageView) bindings[11], (LinearLayout) bindings[26], (TextView) bindings[34],
                (ImageView) bindings[33], (RelativeLayout) bindings[31], (TextView) bindings[36],
                (RelativeLayout) bindings[35], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[32], (TextView) bindings[30],
                (RelativeLayout) bindings[29], (TextView) bindings[28], (RelativeLayout) bindings[27]);
        // Makes the header a child binding, so its rebind requests are forwarded through this one.
        this.setContainedBinding(this.headerBar);
        this.rootLayout9 = (LinearLayout) bindings[0];
        this.rootLayout9.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }
}
