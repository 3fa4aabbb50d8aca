/*
 * Holds final references to a CoolIndicator and a FrameLayout. A subclass constructor hands them
 * in, so callers reach the two views without any lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;

public abstract class CoolIndicatorBinding extends NoVariableBinding {

    public final CoolIndicator indicator1;
    public final FrameLayout indicatorFrame;

    /**
     * indicator1 and indicatorFrame differ in type, so a swapped call fails to compile rather than
     * mixing up the views.
     */
    protected CoolIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoolIndicator indicator1
        , FrameLayout indicatorFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator1 = indicator1;
        this.indicatorFrame = indicatorFrame;
    }
}
