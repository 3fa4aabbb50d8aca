/*
 * Binds a dialog-style layout whose five TextViews, including cancel and confirm, are looked up by
 * id under a LinearLayout root. The public constructor maps six slots, and the private one passes
 * five of them to the parent and keeps slot 0 as the root. The dirty flag is the only state:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without touching the
 * views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ConfirmDialogBinding extends FiveTextBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Five id entries plus the root at slot 0 make the six slots mapped below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.qqed_tv, 1);
    viewsWithIds.put(R.id.qqed, 2);
    viewsWithIds.put(R.id.amount, 3);
    viewsWithIds.put(R.id.cancel, 4);
    viewsWithIds.put(R.id.confirm, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the parent's order as amount, cancel, confirm, qqed, qqed_tv (slots 3, 4, 5, 2,
    // 1). Every argument is a TextView, so only this ordering keeps cancel and confirm from being
    // swapped.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag, then setRootTag links root back to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock pairs with hasPendingBindings and executeBindings, which read and clear the
        // same field.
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
    // The binding has no expressions to evaluate, so clearing the flag is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
