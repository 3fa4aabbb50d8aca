/*
 * Holds a MagicIndicator and a ViewPager as public final fields, set once in the constructor, so
 * screen code can connect the indicator to the pager.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorBinding2 extends NoVariableBinding {

    public final MagicIndicator indicator;
    public final ViewPager viewPager;

    protected MagicIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , MagicIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
