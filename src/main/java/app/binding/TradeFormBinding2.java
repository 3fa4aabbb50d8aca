/*
 * Gathers an 18-slot view array for a layout with a base_head include and hands it, cast per
 * parameter, to HomeLayoutBinding. It then tracks pending rebinds through mDirtyFlags under the
 * instance lock. invalidateAll marks it and asks for a rebind, executeBindings clears it and runs
 * the head include's pending work, and hasPendingBindings reports true if either side is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * 交易表单布局绑定类 2
 * 此类由 DataBinding 库自动生成，用于绑定交易表单布局中的 UI 组件
 */
public class TradeFormBinding2 extends HomeLayoutBinding {
  /** 包含的布局绑定 */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /** 视图 ID 映射表 */
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 is one more than the highest slot used (17) and must match the count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    // IDs fill slots 2 to 17, after the root at 0 and the include at 1.
    sViewsWithIds.put(R.id.yj, 2);
    sViewsWithIds.put(R.id.currency, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.pricejian, 5);
    sViewsWithIds.put(R.id.cut_share, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.pricejia, 8);
    sViewsWithIds.put(R.id.add_share, 9);
    sViewsWithIds.put(R.id.numjian, 10);
    sViewsWithIds.put(R.id.num, 11);
    sViewsWithIds.put(R.id.numjia, 12);
    sViewsWithIds.put(R.id.frz_layout, 13);
    sViewsWithIds.put(R.id.frz_icon, 14);
    sViewsWithIds.put(R.id.rz_layout, 15);
    sViewsWithIds.put(R.id.rz_icon, 16);
    sViewsWithIds.put(R.id.ckgz, 17);
  }

  /** 根布局 */
  private final LinearLayout rootLayout;

  /** 脏标记 */
  private long mDirtyFlags = -1L;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   */
  public TradeFormBinding2(DataBindingComponent bindingComponent, View root) {
    // For example, the view with ID ckgz lands in bindings[17], which becomes superclass argument
    // 1.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /** 执行绑定 */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, under the lock, so an invalidateAll that arrives during the work below is
      // not overwritten.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headInclude);
  }

  /**
   * 检查是否有待处理的绑定
   *
   * @return 是否有待处理的绑定
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** 使所有绑定失效 */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks this binding as pending.
      mDirtyFlags = 1 << 1;
    }
    headInclude.invalidateAll();
    requestRebind();
  }

  /**
   * 私有构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param bindings 绑定对象数组
   */
  private TradeFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Several arguments share a type (three EditTexts and six ImageViews), so a wrong slot index
    // here compiles. It fails only at the cast, and only when the two types differ.
    super(
        bindingComponent,
        root,
        1,
        // 0
        (android.widget.FrameLayout) bindings[9],
        // 1
        (android.widget.LinearLayout) bindings[17],
        // 2
        (android.widget.TextView) bindings[3],
        // 3
        (android.widget.FrameLayout) bindings[6],
        // 4
        (android.widget.ImageView) bindings[14],
        // 5
        (android.widget.LinearLayout) bindings[13],
        // 6
        (BaseHeadBinding) bindings[1],
        // 7
        (android.widget.EditText) bindings[11],
        // 8
        (android.widget.ImageView) bindings[12],
        // 9
        (android.widget.ImageView) bindings[10],
        // 10
        (android.widget.EditText) bindings[7],
        // 11
        (android.widget.ImageView) bindings[8],
        // 12
        (android.widget.ImageView) bindings[5],
        // 13
        (android.widget.ImageView) bindings[16],
        // 14
        (android.widget.LinearLayout) bindings[15],
        // 15
        (android.widget.EditText) bindings[4],
        // 16
        (views.FakeBoldTextView) bindings[2]);
    // Registration and tagging finish before invalidateAll, so the rebind it requests sees a fully
    // built binding.
    this.setContainedBinding(this.headInclude);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }
}
