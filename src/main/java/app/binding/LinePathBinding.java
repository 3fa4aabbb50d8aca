/*
 * Exposes two frames, title, subtitle and footer text views, two relative layouts and a
 * LinePathView from one inflated layout as final fields that a subclass fills once through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.LinePathView;

public abstract class LinePathBinding extends NoVariableBinding {



    public final FrameLayout frameTop;
    public final TextView titleText; public final TextView subtitleText;
    public final FrameLayout frameBody;
    public final RelativeLayout layoutLeft; public final RelativeLayout layoutRight;
    public final LinePathView linePath;
    public final TextView footerText;
/**
 * The first three arguments go to the superclass unchanged; each of the eight views after them is
 * stored under the field of the same name, so a subclass must list them in this order.
 */
protected LinePathBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameTop, TextView titleText, TextView subtitleText, FrameLayout frameBody, RelativeLayout layoutLeft, RelativeLayout layoutRight, LinePathView linePath, TextView footerText) {
        super(bindingComponent,root,localFieldCount);
    this.frameTop = frameTop; this.titleText = titleText; this.subtitleText = subtitleText;
    this.frameBody = frameBody; this.layoutLeft = layoutLeft; this.layoutRight = layoutRight;
    this.linePath = linePath; this.footerText = footerText;
}
}
