/*
 * Binds a layout that includes a base_head layout above a SlidingTabLayout and a ViewPager. The
 * included header gets its own binding, which this one owns. The constructor registers that
 * binding as contained. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * it, so the parent and header are invalidated, checked and run together.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class TabPagerWithHeadBinding extends TabPagerBinding8 {

  /**
   * Unlike the other concrete bindings here, this one declares a nested layout, so mapBindings
   * must build the header binding as it maps.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    // Sized 4, the same as the slot count passed to mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(4);
    // Under the view in slot 0 (the root), the include tagged base_head is inflated from
    // R.layout.base_head and its binding is stored in slot 1.
    includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
    viewsWithIds = new android.util.SparseIntArray();
    // tab and viewpager take slots 2 and 3 because slot 1 is already used by the include.
    viewsWithIds.put(R.id.tab, 2);
    viewsWithIds.put(R.id.viewpager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public TabPagerWithHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private TabPagerWithHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 here, not 0 as in the other bindings. It is passed along with the
    // header binding from slot 1.
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Links baseHead to this binding as its parent, so the header's rebinds follow this binding's.
    setContainedBinding(this.baseHead);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2; the other two methods only test for nonzero, so this bit alone marks a
        // pass as due.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full rebind here also refreshes the included layout.
    baseHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding stays pending while the header has work, even after this binding's own flags are
    // clear.
    if (baseHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Clears this binding's flags first, then lets baseHead run its own pending pass inside this
   * one.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // the included head layout binds itself
    ViewDataBinding.executeBindingsOn(baseHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
