/*
 * Binds a layout with a MagicIndicator tab strip over a ViewPager under a LinearLayout root.
 * mapBindings fills three slots; slots 1 and 2 go to the parent and slot 0 stays here as the root.
 * The dirty flag is the only state, and binding passes only clear it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class MagicTabBinding extends MagicIndicatorBinding2 {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Two ids plus the root at slot 0 give the three slots mapped below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.indicator, 1);
    viewsWithIds.put(R.id.vp, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public MagicTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private MagicTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // indicator (slot 1) and viewpager (slot 2) have different types, so the compiler catches a
    // swap. A layout holding other classes at these slots fails the cast at run time.
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the mapping tag from the root; setRootTag then lets the binding be looked up from that
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single nonzero bit is enough to schedule a pass and make hasPendingBindings return
        // true.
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
    // With nothing bound, the pass consists only of marking the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
