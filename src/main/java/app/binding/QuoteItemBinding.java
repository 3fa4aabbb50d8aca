/*
 * Binds one quote row: name, price, market, symbol and date TextViews, a container, and a plain
 * View. The public constructor maps eight slots. Seven go to the parent and slot 0 stays here as
 * rootLayout13. invalidateAll and executeBindings set and clear the dirty flag; no view content is
 * set by this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class QuoteItemBinding extends InfoListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Seven ids in slots 1 to 7 plus the root at slot 0 make the eight slots mapped below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.layout, 1);
    viewsWithIds.put(R.id.name, 2);
    viewsWithIds.put(R.id.price, 3);
    viewsWithIds.put(R.id.market, 4);
    viewsWithIds.put(R.id.symbol, 5);
    viewsWithIds.put(R.id.date, 6);
    viewsWithIds.put(R.id.view, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout13;

  public QuoteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private QuoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is date, layout, market, name, price, symbol, view (slots 6, 1, 4, 2, 3, 5, 7). Five
    // of these are TextViews, so a reordering would compile yet, for example, show a price in the
    // name field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        );
    this.rootLayout13 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag; setRootTag then attaches this binding to root.
    this.rootLayout13.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags; the other methods only test whether the value is zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending until executeBindings has cleared the flag, so callers can test whether a
    // pass is still due.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is evaluated here; clearing the flag ends the pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
