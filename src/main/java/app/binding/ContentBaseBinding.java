/*
 * Gathers the views of a page frame: an included head binding, left and right RelativeLayouts, a
 * title TextView and a bottom RelativeLayout. A subclass passes each one to the constructor, which
 * stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * databinding布局基类
 */
public abstract class ContentBaseBinding extends NoVariableBinding {

    public final BaseHeadBinding baseHead;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView titleText;

    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 BaseHeadBinding baseHead,
                                 RelativeLayout leftLayout,
                                 RelativeLayout rightLayout,
                                 TextView titleText,
                                 RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        // bottomLayout is declared below the constructor, but as a final field it must still be
        // assigned here or the class will not compile.
        this.bottomLayout=bottomLayout;
    }
    public final RelativeLayout bottomLayout;
}
