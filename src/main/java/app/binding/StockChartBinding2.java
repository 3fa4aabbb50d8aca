/*
 * Binds a chart screen: a OneDayView chart, a background View, two FrameLayouts and a RecyclerView
 * under a LinearLayout root. mapBindings fills six slots. Slots 1 to 5 go to the parent in its
 * parameter order, and slot 0 stays here as the root. Binding passes only clear the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockChartBinding2 extends OneDayChartBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Five ids plus the root at slot 0 give the six slots mapped below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.chart, 1);
    viewsWithIds.put(R.id.mingxi_layout, 2);
    viewsWithIds.put(R.id.bg, 3);
    viewsWithIds.put(R.id.mingxi_rv, 4);
    viewsWithIds.put(R.id.latest_layout, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public StockChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private StockChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is bg, chart, latest_layout, mingxi_layout, mingxi_rv (slots 3, 1, 5, 2, 4).
    // latest_layout and mingxi_layout are both FrameLayouts, so swapping slots 5 and 2 would
    // compile yet hand each container's role to the other.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.github.mikephil.charting.stockChart.view.OneDayView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag lets the binding be found from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One nonzero bit is all hasPendingBindings and executeBindings look at.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so the pass only resets the flag to clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
