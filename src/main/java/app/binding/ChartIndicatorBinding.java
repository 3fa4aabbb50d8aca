/*
 * Keeps final references to a LinearLayout, a CoolIndicator and a FrameLayout of one layout. A
 * subclass's constructor hands these in, so code can reach the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;

public abstract class ChartIndicatorBinding extends NoVariableBinding {

    public final LinearLayout rootLayout;
    public final CoolIndicator indicator;
    public final FrameLayout frameLayout;

    protected ChartIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout rootLayout,
                                    CoolIndicator indicator,
                                    FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout holds whatever LinearLayout the subclass passes; nothing here checks where it
        // sits in the view tree.
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.frameLayout = frameLayout;
    }
}
