/*
 * Stores a header binding and left and right icon/layout pairs as public final fields, set once by
 * the constructor from views a subclass has already located.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * 通用：标题栏 + 左右图片图标
 */
public abstract class ImageRowBaseBinding extends NoVariableBinding {

    public final BaseHeadBinding titleBar;
    public final ImageView leftIcon;
    public final RelativeLayout leftLayout;
    public final ImageView rightIcon;
    public final RelativeLayout rightLayout;

    /**
     * The left and right arguments share types, so swapping the pairs compiles but crosses the
     * sides.
     */
    protected ImageRowBaseBinding(Object bindingComponent, View root, int id,
        BaseHeadBinding titleBar, ImageView leftIcon, RelativeLayout leftLayout,
        ImageView rightIcon, RelativeLayout rightLayout) {
        super(bindingComponent, root, id);
        this.titleBar = titleBar;
        this.leftIcon = leftIcon;
        this.leftLayout = leftLayout;
        this.rightIcon = rightIcon;
        this.rightLayout = rightLayout;
    }
}
