/*
 * Binds a small layout of four TextViews found by id under a RelativeLayout root. mapBindings
 * fills five slots, and the private constructor passes slots 1 to 4 to the parent and keeps slot 0
 * as the root. Binding passes only clear the dirty flag; invalidateAll and hasPendingBindings
 * drive that flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class AssetItemBinding2 extends FourTextBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Slot numbers 1 to 4 plus the root at slot 0 give the array size of 5 used below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.assets, 1);
    viewsWithIds.put(R.id.sfje, 2);
    viewsWithIds.put(R.id.status, 3);
    viewsWithIds.put(R.id.sfTime, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public AssetItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private AssetItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is assets, sfTime, sfje, status (slots 1, 4, 2, 3), matching the parent's parameters.
    // All four are TextViews, so a wrong order still compiles but exposes the wrong views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Drops the layout tag read during mapping; setRootTag then makes this binding retrievable
    // from root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so this one bit is enough to trigger the next pass.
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
    // The pass sets nothing on the views; it only marks the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
