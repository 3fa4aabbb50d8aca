/*
 * Concrete binding for a LinearLayout-rooted layout with two RecyclerViews, a ProgressBar, a
 * RelativeLayout, a LinearLayout and four TextViews, handed to LoadingListBinding. The public
 * constructor has mapBindings walk the root into a ten-slot array, placing views by id through
 * sViewsWithIds. The private constructor then casts the slots into the superclass. With no binding
 * variables, mDirtyFlags only records a pending rebind: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class DepthPanelBinding
  extends LoadingListBinding
{
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1; any nonzero value means a
   * rebind is pending.
   */
  private long mDirtyFlags = -1L;
  /**
   * Root LinearLayout, taken from slot 0 of the mapped array.
   */
  private final LinearLayout mRootLayout;
  
  // view id -> index in the bindings array
  static
  {
    // Slots run 1 to 9 because slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.left_tv, 1);
    sViewsWithIds.put(R.id.right_tv, 2);
    sViewsWithIds.put(R.id.progress_layout, 3);
    sViewsWithIds.put(R.id.buy_progress, 4);
    sViewsWithIds.put(R.id.buy_baifen, 5);
    sViewsWithIds.put(R.id.sell_baifen, 6);
    sViewsWithIds.put(R.id.buy_rv, 7);
    sViewsWithIds.put(R.id.sell_rv, 8);
    sViewsWithIds.put(R.id.empty_pan_kou, 9);
  }
  
  public DepthPanelBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot)
  {
    // The size 10 must exceed the largest slot in sViewsWithIds (9). Adding a view at slot 10
    // means passing 11 here, or mapBindings has no room for it.
    this(parBindingComponent, parRoot, mapBindings(parBindingComponent, parRoot, 10, sIncludes, sViewsWithIds));
  }
  
  private DepthPanelBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot, Object[] parBindings)
  {
    // Slots follow LoadingListBinding's parameter order, not slot order: slot 5 comes first and
    // slot 8 last. Each slot is cast to the type the layout must have, so a changed view type
    // throws ClassCastException here.
    super(parBindingComponent, parRoot, 0, (TextView)parBindings[5], (ProgressBar)parBindings[4], (RecyclerView)parBindings[7], (LinearLayout)parBindings[9], (TextView)parBindings[1], (RelativeLayout)parBindings[3], (TextView)parBindings[2], (TextView)parBindings[6], (RecyclerView)parBindings[8]);
    this.mRootLayout = ((LinearLayout)parBindings[0]);
    this.mRootLayout.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(parRoot);
    // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    // There are no variables or expressions to evaluate, so binding only marks the state clean.
    // The lock pairs with the ones in hasPendingBindings and invalidateAll.
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Example: right after construction the flag is 1, so this returns true until
      // executeBindings resets it to 0.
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
      // Set under the lock, with requestRebind called outside it, so the scheduled executeBindings
      // finds the flag dirty and clears it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
