/*
 * Holds a FrameLayout, a CoolIndicator and a BaseHeadBinding from one layout as public final
 * fields. A subclass constructor sets them once, and the component, root and local field count
 * pass straight to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;

public abstract class IndicatorBinding extends NoVariableBinding {
public final FrameLayout frameLayout;
public final BaseHeadBinding toolbar;
public final CoolIndicator indicator;

protected IndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , FrameLayout frameLayout
    , BaseHeadBinding toolbar
    , CoolIndicator indicator
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.frameLayout = frameLayout;
this.toolbar = toolbar;
this.indicator = indicator;
}

}
