/*
 * Holds the views of one screen as public final fields: a header binding, back and clear icons, a
 * search container with an AppCompatEditText, four label texts and seven value texts. It contains
 * no logic. A subclass locates each view and passes it once to the constructor, which forwards the
 * first three arguments to NoVariableBinding and copies the rest into the fields of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * 通用：标题栏 + 搜索框 + 表单输入布局
 */
public abstract class SearchFormBaseBinding extends NoVariableBinding {

    public final TextView titleText;
    public final ImageView backIcon;
    public final TextView subtitleText;
    public final TextView rightText;
    public final ImageView clearIcon;
    public final RelativeLayout searchLayout;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    /**
     * searchInput is an AppCompatEditText, so callers read or watch its text through the standard
     * EditText API.
     */
    public final AppCompatEditText searchInput;
    public final BaseHeadBinding titleBar;
    /**
     * The seven value texts are told apart only by their position in the constructor call.
     */
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final TextView valueText6;
    public final TextView valueText7;

    /**
     * Most parameters are TextViews, so a shifted argument still compiles and binds a text to the
     * wrong field; keep call sites in this exact order.
     */
    protected SearchFormBaseBinding(Object bindingComponent, View root, int id,
        TextView titleText, ImageView backIcon, TextView subtitleText, TextView rightText,
        ImageView clearIcon, RelativeLayout searchLayout, TextView labelText1, TextView labelText2,
        TextView labelText3, TextView labelText4, AppCompatEditText searchInput,
        BaseHeadBinding titleBar, TextView valueText1, TextView valueText2, TextView valueText3,
        TextView valueText4, TextView valueText5, TextView valueText6, TextView valueText7) {
        super(bindingComponent, root, id);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.rightText = rightText;
        this.clearIcon = clearIcon;
        this.searchLayout = searchLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.searchInput = searchInput;
        this.titleBar = titleBar;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
    }
}
