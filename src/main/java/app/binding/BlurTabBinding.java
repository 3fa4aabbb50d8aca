/*
 * Holds a blur view, a tab layout, a text view, a ViewPager2 and a BaseHeadBinding from one layout
 * as public final fields. A subclass constructor passes them in once, and the component, root and
 * local field count go on to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mmin18.widget.RealtimeBlurView;

public abstract class BlurTabBinding extends NoVariableBinding {
public final BaseHeadBinding toolbar;
public final RealtimeBlurView blurView;
public final CommonTabLayout commonTabLayout;
public final TextView titleText;
public final ViewPager2 viewPager;

protected BlurTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , BaseHeadBinding toolbar
    , RealtimeBlurView blurView
    , CommonTabLayout commonTabLayout
    , TextView titleText
    , ViewPager2 viewPager
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.toolbar = toolbar;
this.blurView = blurView;
this.commonTabLayout = commonTabLayout;
this.titleText = titleText;
this.viewPager = viewPager;
}

}
