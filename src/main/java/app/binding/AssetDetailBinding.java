/*
 * Wraps an inflated view tree in a binding object. The public constructor has mapBindings collect
 * the views listed in viewsWithIds into a 14-slot array. The private constructor hands those views
 * to the parent class and tags the root. The binding holds no variables, so its binding pass only
 * clears mDirtyFlags. invalidateAll sets a flag and schedules that pass, and hasPendingBindings
 * reports true until the pass has run.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class AssetDetailBinding extends HomeCardBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps each view id to an array slot. Slot 0 is the root, so the highest index here, 13, needs
   * the array of 14 asked for in the public constructor.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.smc, 1);
    viewsWithIds.put(R.id.layout, 2);
    viewsWithIds.put(R.id.tv_zzc, 3);
    viewsWithIds.put(R.id.tanhao, 4);
    viewsWithIds.put(R.id.tv_zzc_amount, 5);
    viewsWithIds.put(R.id.zcmx, 6);
    viewsWithIds.put(R.id.tv_dxq, 7);
    viewsWithIds.put(R.id.tv_yxq, 8);
    viewsWithIds.put(R.id.tv_kxq, 9);
    viewsWithIds.put(R.id.empty_kxq, 10);
    viewsWithIds.put(R.id.rv, 11);
    viewsWithIds.put(R.id.empty, 12);
    viewsWithIds.put(R.id.layout_bottom, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public AssetDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root's tree and stores each view whose id is a key in viewsWithIds at that
    // key's slot. With includes null, no nested layout is expected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }
  private AssetDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. The three DinTextView slots
    // go in as 7, 9, 8 (tv_dxq, tv_kxq, tv_yxq), and because they share a type, a swap would
    // compile yet expose the wrong view. Each cast throws ClassCastException if the layout holds
    // another view class at that slot.
    super(bindingComponent, root, 0
        , (views.FakeBoldTextView) bindings[12]
        , (views.FakeBoldTextView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (views.RingView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (views.DinTextView) bindings[7]
        , (views.DinTextView) bindings[9]
        , (views.DinTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (views.CountNumberView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the inflated root carried for mapBindings. setRootTag then attaches this
    // binding to root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty so a first pass gets scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards the read in hasPendingBindings and the clear in executeBindings, so a
    // flag set from another thread cannot be lost to a concurrent clear.
    synchronized(this) {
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
    // No view is updated here, so after this runs hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
