/*
 * Binds a news screen whose views include a refresh header, a shimmer placeholder, a RecyclerView
 * and an unread marker view. mapBindings fills ten slots from viewsWithIds, and the private
 * constructor hands all of them, including the root at slot 0, to the parent. The root field it
 * then tags is declared in the parent, not here. Binding passes only clear the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class HomeNewsBinding extends RefreshListBinding10 {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Nine ids map to slots 1 to 9, and the root takes slot 0, giving the ten slots mapped below.
   */
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.rl, 1);
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(R.id.search, 3);
    viewsWithIds.put(R.id.message, 4);
    viewsWithIds.put(R.id.v_unread, 5);
    viewsWithIds.put(R.id.swipe, 6);
    viewsWithIds.put(R.id.header, 7);
    viewsWithIds.put(R.id.shimmer, 8);
    viewsWithIds.put(R.id.news_rv, 9);
  }

  public HomeNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  private HomeNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike most bindings here, slot 0 (the root) is passed to the parent as its LinearLayout
    // argument rather than kept in a field of this class. Order is header, root, message, news_rv,
    // rl, search, shimmer, swipe, title, v_unread. message and search are both ImageViews, so
    // swapping them compiles silently.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (views.FakeBoldTextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // rootLayout is not declared in this class, so it is the parent's field. The tag is cleared
    // and root is linked to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces whatever flags were set with a single bit. Only zero versus nonzero matters to
        // the other two methods.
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
    // Nothing to evaluate, so the pass just marks the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
