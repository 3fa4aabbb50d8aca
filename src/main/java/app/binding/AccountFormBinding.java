/*
 * Collects the views of a layout with a base_head include into one array and passes them to
 * LoginFormBinding, then tracks whether a rebind is pending. The public constructor maps the root
 * with the static include and ID tables, and the private one casts each slot to the type the
 * superclass expects. mDirtyFlags is guarded by the instance lock. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, and each of them also reaches the
 * included head binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * 账户表单布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定账户表单布局中的 UI 组件
 */
public class AccountFormBinding extends LoginFormBinding {
  /** 包含的布局绑定 */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /** 视图 ID 映射表 */
  private static final SparseIntArray sViewsWithIds;

  static {
    // 16 must stay one above the highest slot used (15) and must equal the count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Index 0 places the include under the root's slot and puts its binding in slot 1, so the IDs
    // below start at 2.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.tv3, 4);
    sViewsWithIds.put(R.id.layout1, 5);
    sViewsWithIds.put(R.id.dlkh, 6);
    sViewsWithIds.put(R.id.rj, 7);
    sViewsWithIds.put(R.id.hqzx, 8);
    sViewsWithIds.put(R.id.layout2, 9);
    sViewsWithIds.put(R.id.jyzh, 10);
    sViewsWithIds.put(R.id.xw, 11);
    sViewsWithIds.put(R.id.qt, 12);
    sViewsWithIds.put(R.id.tv4, 13);
    sViewsWithIds.put(R.id.edit, 14);
    sViewsWithIds.put(R.id.tijiao, 15);
  }

  /** 根相对布局 */
  private final RelativeLayout rootLayout;

  /** 脏标记 */
  private long mDirtyFlags = -1L;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   */
  public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
    // The returned array holds the root at 0, the head binding at 1 and each listed view at its
    // mapped slot; for example, the view with ID edit lands at 14.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /** 执行绑定 */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared under the lock before the work, so an invalidateAll that arrives meanwhile marks
      // the binding dirty again instead of being overwritten.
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
  private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The comment numbers give the superclass parameter order, not slots: argument 0 is
    // bindings[6], the view with ID dlkh. A cast throws ClassCastException if that view's type
    // changes.
    super(
        bindingComponent,
        root,
        1,
        // 0
        (android.widget.TextView) bindings[6],
        // 1
        (android.widget.EditText) bindings[14],
        // 2
        (BaseHeadBinding) bindings[1],
        // 3
        (android.widget.TextView) bindings[8],
        // 4
        (android.widget.TextView) bindings[10],
        // 5
        (android.widget.LinearLayout) bindings[5],
        // 6
        (android.widget.LinearLayout) bindings[9],
        // 7
        (android.widget.TextView) bindings[12],
        // 8
        (android.widget.TextView) bindings[7],
        // 9
        (android.widget.TextView) bindings[15],
        // 10
        (android.widget.TextView) bindings[2],
        // 11
        (android.widget.TextView) bindings[3],
        // 12
        (android.widget.TextView) bindings[4],
        // 13
        (android.widget.TextView) bindings[13],
        // 14
        (android.widget.TextView) bindings[11]);
    this.setContainedBinding(this.headInclude);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Runs last so every field is set before a rebind is requested.
    this.invalidateAll();
  }
}
