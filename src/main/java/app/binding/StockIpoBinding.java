/*
 * Collects the views of a layout with a base_head include into a 33-slot array and passes them,
 * cast to the expected types, to DetailLayoutBinding, then tracks pending rebinds. The public
 * constructor maps the root with the static include and ID tables, and the private one reorders
 * the slots into the superclass's parameter order. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll, cleared by executeBindings and checked by hasPendingBindings. Each of
 * these also reaches the head include, so it is rebound along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * 新股申购布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定新股申购布局中的 UI 组件
 */
public class StockIpoBinding extends DetailLayoutBinding {
  /** 包含的布局绑定 */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /** 视图 ID 映射表 */
  private static final SparseIntArray sViewsWithIds;

  static {
    // 33 is the slot count: 0 for the root, 1 for the include and 2 to 32 for the IDs below. An ID
    // mapped to 33 without raising this and the mapBindings count would overrun the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // Index 0 places the include under the root and puts its binding in slot 1.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    // Each put maps an ID to its slot in the mapped array. Slots run from 2 to 32 with no gaps or
    // repeats.
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.ggbs, 3);
    sViewsWithIds.put(R.id.zgs, 4);
    sViewsWithIds.put(R.id.market, 5);
    sViewsWithIds.put(R.id.symbol, 6);
    sViewsWithIds.put(R.id.jgqj, 7);
    sViewsWithIds.put(R.id.fxgb, 8);
    sViewsWithIds.put(R.id.msgs, 9);
    sViewsWithIds.put(R.id.jzrq, 10);
    sViewsWithIds.put(R.id.qgje, 11);
    sViewsWithIds.put(R.id.ssrq, 12);
    sViewsWithIds.put(R.id.rgsg_layout, 13);
    sViewsWithIds.put(R.id.rgsf, 14);
    sViewsWithIds.put(R.id.rzbs_layout, 15);
    sViewsWithIds.put(R.id.rzbs_select_layout, 16);
    sViewsWithIds.put(R.id.rzbs, 17);
    sViewsWithIds.put(R.id.rgsl_layout, 18);
    sViewsWithIds.put(R.id.rgsl, 19);
    sViewsWithIds.put(R.id.tv, 20);
    sViewsWithIds.put(R.id.rgze_icon, 21);
    sViewsWithIds.put(R.id.rgze, 22);
    sViewsWithIds.put(R.id.rgje, 23);
    sViewsWithIds.put(R.id.rgsxf, 24);
    sViewsWithIds.put(R.id.rgrze_layout, 25);
    sViewsWithIds.put(R.id.rgrze, 26);
    sViewsWithIds.put(R.id.rgxje_layout, 27);
    sViewsWithIds.put(R.id.rgxje, 28);
    sViewsWithIds.put(R.id.yjdjzj, 29);
    sViewsWithIds.put(R.id.tbts, 30);
    sViewsWithIds.put(R.id.submit, 31);
    sViewsWithIds.put(R.id.wxts, 32);
  }

  /** 根线性布局 */
  private final LinearLayout rootLayout;

  /** 脏标记 */
  private long mDirtyFlags = -1L;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   */
  public StockIpoBinding(DataBindingComponent bindingComponent, View root) {
    // For example, the view with ID submit lands in bindings[31], which the private constructor
    // passes as superclass argument 25.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  /** 执行绑定 */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the work so that an invalidateAll arriving meanwhile marks the binding
      // dirty again rather than being overwritten.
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
      // Read under the same lock that invalidateAll and executeBindings use to write it.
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
      // Any non-zero value means pending; 1 << 1 is 2.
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
  private StockIpoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The list follows the superclass parameter order, not slot order: argument 0 is bindings[8]
    // (ID fxgb) and argument 7 is bindings[2] (ID name). Each cast throws ClassCastException if
    // the layout's view in that slot has another type. For example, five slots are cast to
    // RelativeLayout and the rest to TextView or ImageView.
    super(
        bindingComponent,
        root,
        1,
        // 0
        (android.widget.TextView) bindings[8],
        // 1
        (android.widget.TextView) bindings[3],
        // 2
        (BaseHeadBinding) bindings[1],
        // 3
        (android.widget.TextView) bindings[7],
        // 4
        (android.widget.TextView) bindings[10],
        // 5
        (android.widget.TextView) bindings[5],
        // 6
        (android.widget.TextView) bindings[9],
        // 7
        (android.widget.TextView) bindings[2],
        // 8
        (android.widget.TextView) bindings[11],
        // 9
        (android.widget.TextView) bindings[23],
        // 10
        (android.widget.TextView) bindings[26],
        // 11
        (android.widget.RelativeLayout) bindings[25],
        // 12
        (android.widget.TextView) bindings[14],
        // 13
        (android.widget.RelativeLayout) bindings[13],
        // 14
        (android.widget.TextView) bindings[19],
        // 15
        (android.widget.RelativeLayout) bindings[18],
        // 16
        (android.widget.TextView) bindings[24],
        // 17
        (android.widget.TextView) bindings[28],
        // 18
        (android.widget.RelativeLayout) bindings[27],
        // 19
        (android.widget.TextView) bindings[22],
        // 20
        (android.widget.ImageView) bindings[21],
        // 21
        (android.widget.TextView) bindings[17],
        // 22
        (android.widget.RelativeLayout) bindings[15],
        // 23
        (android.widget.RelativeLayout) bindings[16],
        // 24
        (android.widget.TextView) bindings[12],
        // 25
        (android.widget.TextView) bindings[31],
        // 26
        (android.widget.TextView) bindings[6],
        // 27
        (android.widget.TextView) bindings[30],
        // 28
        (android.widget.TextView) bindings[20],
        // 29
        (android.widget.TextView) bindings[32],
        // 30
        (android.widget.TextView) bindings[29],
        // 31
        (android.widget.TextView) bindings[4]);
    // The head binding is registered as contained and the root is tagged before invalidateAll
    // runs, so the first rebind is requested only after every field exists.
    this.setContainedBinding(this.headInclude);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }
}
