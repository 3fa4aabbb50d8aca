/*
 * Concrete binding for a FrameLayout-rooted item layout of eight TextViews, handed to
 * EightTextBinding. mapBindings fills nine slots: slot 0 holds the root and slots 1 to 8 the ids
 * in sViewsWithIds. With no variables, mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class OrderItemBinding
  extends EightTextBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 and is set to 1 in the constructor; nonzero means a rebind is pending.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout mRootLayout;
  
  // view id -> index in the bindings array
  static
  {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_market, 2);
    sViewsWithIds.put(R.id.tv_symbol, 3);
    sViewsWithIds.put(R.id.tv_trade_price, 4);
    sViewsWithIds.put(R.id.tv_deal_num, 5);
    sViewsWithIds.put(R.id.tv_trade_num, 6);
    sViewsWithIds.put(R.id.tv_direction, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
  }
  
  public OrderItemBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot)
  {
    // 9 is one more than the largest slot (8), since slot 0 is the root.
    this(parBindingComponent, parRoot, mapBindings(parBindingComponent, parRoot, 9, sIncludes, sViewsWithIds));
  }
  
  private OrderItemBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot, Object[] parBindings)
  {
    // All eight slots are TextViews, passed in EightTextBinding's parameter order 5, 7, 2, 1, 8,
    // 3, 6, 4. Since the types are the same, a wrong order still compiles and fills the wrong
    // field.
    super(parBindingComponent, parRoot, 0, (TextView)parBindings[5], (TextView)parBindings[7], (TextView)parBindings[2], (TextView)parBindings[1], (TextView)parBindings[8], (TextView)parBindings[3], (TextView)parBindings[6], (TextView)parBindings[4]);
    this.mRootLayout = ((FrameLayout)parBindings[0]);
    this.mRootLayout.setTag(null);
    // Attaches this binding to the root view for later lookup from it.
    setRootTag(parRoot);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to bind; only the flag is reset under the lock.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Example: after construction the flag is 1, so this is true until executeBindings runs.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The flag is written under the lock, then requestRebind schedules the pass that clears it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
