/*
 * Binds a SlidingTabLayout over a NoScrollViewPager under a LinearLayout root. The parent class
 * comes from the databinding package rather than this one. mapBindings fills three slots; slots 1
 * and 2 go to the parent, and slot 0 is kept as the root. The dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class TabPagerBinding10 extends databinding.MarketTabPagerBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * tab and viewpager in slots 1 and 2, plus the root at slot 0, give the three slots mapped
   * below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.tab, 1);
    viewsWithIds.put(R.id.viewpager, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public TabPagerBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private TabPagerBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The viewpager slot must hold a NoScrollViewPager, not just any ViewPager, or this cast
    // throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
        , (views.NoScrollViewPager) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the mapping tag, then setRootTag links root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; this bit schedules the next pass through
        // requestRebind.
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
    // Nothing is bound, so the pass only marks the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
