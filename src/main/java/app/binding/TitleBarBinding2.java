/*
 * Binds a title bar with a back button container, a title, a right icon and a right-hand title
 * under a RelativeLayout root. mapBindings fills five slots, and every slot, the root included, is
 * passed to the BaseHeadBinding parent. Binding passes only clear the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Being a BaseHeadBinding, an instance can fill the baseHead fields that other bindings in this
 * package declare.
 */
public class TitleBarBinding2 extends BaseHeadBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Four ids in slots 1 to 4 plus the root at slot 0 give the five slots mapped below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    // The back slot is cast to FrameLayout, so the view with that id must be a FrameLayout or a
    // subclass.
    viewsWithIds.put(R.id.back, 1);
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(R.id.right_icon, 3);
    viewsWithIds.put(R.id.right_title, 4);
  }

  public TitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. Here
    // bindings[0], the root, is passed as the RelativeLayout, and the screens' page title (title)
    // fills titleText while right_title fills subtitleText.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // rootLayout is inherited, not declared here. Its tag is cleared, and then setRootTag links
    // root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites earlier flags; only zero versus nonzero matters to hasPendingBindings.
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
    // No expressions exist, so the pass only resets the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
