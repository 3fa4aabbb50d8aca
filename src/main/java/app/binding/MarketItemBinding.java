/*
 * Concrete binding for a FrameLayout-rooted item layout with one ImageView and seven TextViews,
 * passed to InfoGridBinding2. mapBindings fills nine slots: slot 0 holds the root and slots 1 to 8
 * the views whose ids are in sViewsWithIds. No variables are declared, so mDirtyFlags only marks a
 * pending rebind for hasPendingBindings until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class MarketItemBinding
  extends InfoGridBinding2
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll; nonzero means a rebind is
   * pending.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout mRootLayout;
  
  // view id -> index in the bindings array
  static
  {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_market, 3);
    sViewsWithIds.put(R.id.tv_symbol, 4);
    sViewsWithIds.put(R.id.tv_trade_price, 5);
    sViewsWithIds.put(R.id.tv_deal_num, 6);
    sViewsWithIds.put(R.id.tv_trade_num, 7);
    sViewsWithIds.put(R.id.marketValue, 8);
  }
  
  public MarketItemBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot)
  {
    // 9 is the largest slot (8) plus one for the root; adding an id at slot 9 needs 10 here.
    this(parBindingComponent, parRoot, mapBindings(parBindingComponent, parRoot, 9, sIncludes, sViewsWithIds));
  }
  
  private MarketItemBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot, Object[] parBindings)
  {
    // Slots reach InfoGridBinding2 in its parameter order, not slot order: 1, 8, 6, 3, 2, 4, 7, 5.
    // Slot 1 must be an ImageView and the rest TextViews, or the cast throws.
    super(parBindingComponent, parRoot, 0, (ImageView)parBindings[1], (TextView)parBindings[8], (TextView)parBindings[6], (TextView)parBindings[3], (TextView)parBindings[2], (TextView)parBindings[4], (TextView)parBindings[7], (TextView)parBindings[5]);
    this.mRootLayout = ((FrameLayout)parBindings[0]);
    this.mRootLayout.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    setRootTag(parRoot);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No expressions to evaluate, so binding only marks the state clean.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Example: after construction the flag is 1, so this returns true until executeBindings sets
      // it to 0.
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
      // Set under the lock before requestRebind, so the scheduled pass sees it dirty.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
