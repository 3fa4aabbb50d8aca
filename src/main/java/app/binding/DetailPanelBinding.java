/*
 * Binds a LinearLayout-rooted layout of four LinearLayouts and 28 TextViews to
 * DetailTableBinding's fields. The public constructor asks mapBindings for 32 slots: the root goes
 * in slot 0 and the ids in sViewsWithIds in slots 1 to 31. The private constructor casts every
 * slot and passes them in DetailTableBinding's parameter order. No variables are declared, so
 * mDirtyFlags only tracks a pending rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DetailPanelBinding
  extends DetailTableBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 and becomes 1 in the constructor; nonzero means a rebind is pending.
   */
  private long mDirtyFlags = -1L;
  
  // view id -> index in the bindings array
  static
  {
    // Ids come in label/value pairs, each _name id one slot before its value id; for example,
    // yxgg_name is slot 2 and yxgg slot 3. The layout ids three_layout, four_layout and
    // five_layout take slots 1, 8 and 15.
    sViewsWithIds.put(com.prinono.eurasian.R.id.three_layout, 1);
    sViewsWithIds.put(com.prinono.eurasian.R.id.yxgg_name, 2);
    sViewsWithIds.put(com.prinono.eurasian.R.id.yxgg, 3);
    sViewsWithIds.put(com.prinono.eurasian.R.id.yj_name, 4);
    sViewsWithIds.put(com.prinono.eurasian.R.id.yj, 5);
    sViewsWithIds.put(com.prinono.eurasian.R.id.jhb_name, 6);
    sViewsWithIds.put(com.prinono.eurasian.R.id.jhb, 7);
    sViewsWithIds.put(com.prinono.eurasian.R.id.four_layout, 8);
    sViewsWithIds.put(com.prinono.eurasian.R.id.ggbl_name, 9);
    sViewsWithIds.put(com.prinono.eurasian.R.id.ggbl, 10);
    sViewsWithIds.put(com.prinono.eurasian.R.id.ms_name, 11);
    sViewsWithIds.put(com.prinono.eurasian.R.id.ms, 12);
    sViewsWithIds.put(com.prinono.eurasian.R.id.jhl_name, 13);
    sViewsWithIds.put(com.prinono.eurasian.R.id.jhl, 14);
    sViewsWithIds.put(com.prinono.eurasian.R.id.five_layout, 15);
    sViewsWithIds.put(com.prinono.eurasian.R.id.sxj_name, 16);
    sViewsWithIds.put(com.prinono.eurasian.R.id.sxj, 17);
    sViewsWithIds.put(com.prinono.eurasian.R.id.hgbl_name, 18);
    sViewsWithIds.put(com.prinono.eurasian.R.id.hgbl, 19);
    sViewsWithIds.put(com.prinono.eurasian.R.id.ysbf_name, 20);
    sViewsWithIds.put(com.prinono.eurasian.R.id.ysbf, 21);
    sViewsWithIds.put(com.prinono.eurasian.R.id.xxj_name, 22);
    sViewsWithIds.put(com.prinono.eurasian.R.id.xxj, 23);
    sViewsWithIds.put(com.prinono.eurasian.R.id.dcz_name, 24);
    sViewsWithIds.put(com.prinono.eurasian.R.id.dcz, 25);
    sViewsWithIds.put(com.prinono.eurasian.R.id.jnjw_name, 26);
    sViewsWithIds.put(com.prinono.eurasian.R.id.jnjw, 27);
    sViewsWithIds.put(com.prinono.eurasian.R.id.zhjy_name, 28);
    sViewsWithIds.put(com.prinono.eurasian.R.id.zhjy, 29);
    sViewsWithIds.put(com.prinono.eurasian.R.id.dqr_name, 30);
    sViewsWithIds.put(com.prinono.eurasian.R.id.dqr, 31);
  }
  
  public DetailPanelBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot)
  {
    // 32 is the largest slot (31) plus one for the root. A new id at slot 32 needs 33 here.
    this(parBindingComponent, parRoot, mapBindings(parBindingComponent, parRoot, 32, sIncludes, sViewsWithIds));
  }
  
  private DetailPanelBinding(androidx.databinding.DataBindingComponent parBindingComponent, View parRoot, Object[] parBindings)
  {
    // Every slot from 0 to 31 is passed exactly once, and slot 0, the root, goes in as the 17th
    // view argument. The LinearLayout casts are at slots 15, 8, 0 and 1, and all others must be
    // TextViews, or construction throws ClassCastException.
    super(parBindingComponent, parRoot, 0, (TextView)parBindings[25], (TextView)parBindings[24], (TextView)parBindings[31], (TextView)parBindings[30], (LinearLayout)parBindings[15], (LinearLayout)parBindings[8], (TextView)parBindings[10], (TextView)parBindings[9], (TextView)parBindings[19], (TextView)parBindings[18], (TextView)parBindings[7], (TextView)parBindings[6], (TextView)parBindings[14], (TextView)parBindings[13], (TextView)parBindings[27], (TextView)parBindings[26], (LinearLayout)parBindings[0], (TextView)parBindings[12], (TextView)parBindings[11], (TextView)parBindings[17], (TextView)parBindings[16], (LinearLayout)parBindings[1], (TextView)parBindings[23], (TextView)parBindings[22], (TextView)parBindings[5], (TextView)parBindings[4], (TextView)parBindings[21], (TextView)parBindings[20], (TextView)parBindings[3], (TextView)parBindings[2], (TextView)parBindings[29], (TextView)parBindings[28]);
    // linearThree is not declared in this class, so it comes from a superclass; its tag is cleared
    // the same way the other bindings clear their root's tag.
    this.linearThree.setTag(null);
    setRootTag(parRoot);
    // Sets the flag to 1, so the first rebind pass runs and hasPendingBindings reports true until
    // it does.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to evaluate: binding only resets the flag to 0 under the shared lock.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Example: after construction the flag is 1, so this returns true until executeBindings
      // runs.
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
      // The flag is written under the lock before requestRebind, so the scheduled pass sees it
      // dirty.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
