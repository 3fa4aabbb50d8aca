/*
 * Binds a stock chart layout to a one-day chart view, an ImageView, a RelativeLayout, a
 * RecyclerView and a TextView by id. It keeps one dirty bit for rebinding and writes no values
 * during a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinono.eurasian.R;

public class StockChartBinding3 extends OneDayChartBinding2  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is the chart, 2 an ImageView, 3 a RelativeLayout, 4 a TextView and 5 a
        // RecyclerView; slot 0 is the root.
        VIEW_IDS.put(R.id.chart, 1);
        VIEW_IDS.put(R.id.hp, 2);
        VIEW_IDS.put(R.id.mingxi_layout, 3);
        VIEW_IDS.put(R.id.mx, 4);
        VIEW_IDS.put(R.id.mingxi_rv, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public StockChartBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private StockChartBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slot 5 before slot 4, so the RecyclerView and TextView casts must stay
        // paired with those slots. Swapping them would throw ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.stockChart.view.OneDayView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is needed because the parent was given 0 observed fields.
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
            // Clearing the flag completes the pass; the chart and list get no data from here.
            this.dirtyFlags = 0L;
        }
    }
}
