/*
 * Holds the thirteen views of a layout as public final fields, so callers can set them directly:
 * two title texts, an action row, a content frame, a list, a ring view, an icon, four text values
 * and a counter. The constructor only stores what it receives and forwards the binding component,
 * root and local field count. A concrete subclass does the view lookup and must pass the views in
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.CountNumberView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.RingView;

public abstract class HomeCardBinding extends NoVariableBinding {

    public final FakeBoldTextView titleText;
    public final FakeBoldTextView subtitleText;
    public final LinearLayoutCompat actionLayout;
    public final FrameLayout contentFrame;
    public final RecyclerView listView;
    public final RingView ringView;
    public final AppCompatImageView iconImage;
    public final DinTextView valueText;
    public final DinTextView changeText;
    public final DinTextView priceText;
    public final TextView labelText;
    public final CountNumberView countView;
    public final TextView footerText;

    /**
     * Three DinTextView parameters and two FakeBoldTextView parameters each share a type. The
     * compiler cannot catch them being passed in the wrong order; the mix-up would only show on
     * screen.
     */
    protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FakeBoldTextView titleText, FakeBoldTextView subtitleText, LinearLayoutCompat actionLayout
            , FrameLayout contentFrame, RecyclerView listView, RingView ringView, AppCompatImageView iconImage
            , DinTextView valueText, DinTextView changeText, DinTextView priceText, TextView labelText
            , CountNumberView countView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.contentFrame = contentFrame;
        this.listView = listView;
        this.ringView = ringView;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.changeText = changeText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.countView = countView;
        this.footerText = footerText;
    }
}
