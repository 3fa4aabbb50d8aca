/*
 * Keeps an RzRv list and a TextView as public final fields, which a subclass sets once through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.RzRv;

/**
 * 通用：列表 + 文本
 */
public abstract class RzListBaseBinding extends NoVariableBinding {

    public final RzRv rzList;
    public final TextView emptyText;

    protected RzListBaseBinding(Object bindingComponent, View root, int id,
        RzRv rzList, TextView emptyText) {
        super(bindingComponent, root, id);
        this.rzList = rzList;
        this.emptyText = emptyText;
    }
}
