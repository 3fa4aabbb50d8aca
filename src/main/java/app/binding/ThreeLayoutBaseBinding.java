/*
 * Stores a top layout, a header binding and left and right layouts as public final fields, set
 * once from a subclass's constructor call.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * 通用：标题栏 + 顶部布局 + 左右两列布局
 */
public abstract class ThreeLayoutBaseBinding extends NoVariableBinding {

    public final RelativeLayout topLayout;
    public final BaseHeadBinding titleBar;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;

    /**
     * Three RelativeLayout parameters share a type, so their order can be wrong without a compile
     * error.
     */
    protected ThreeLayoutBaseBinding(Object bindingComponent, View root, int id,
        RelativeLayout topLayout, BaseHeadBinding titleBar, RelativeLayout leftLayout,
        RelativeLayout rightLayout) {
        super(bindingComponent, root, id);
        this.topLayout = topLayout;
        this.titleBar = titleBar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
