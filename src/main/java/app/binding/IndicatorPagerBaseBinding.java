/*
 * Keeps a back icon, a MagicIndicator, the root LinearLayout and a NoScrollViewPager as public
 * final fields that a subclass fills once through the constructor; no behavior lives here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.NoScrollViewPager;

/**
 * 通用：返回按钮 + 指示器 + 无滑动页面
 */
public abstract class IndicatorPagerBaseBinding extends NoVariableBinding {

    public final ImageView backIcon;
    public final MagicIndicator indicator;
    public final LinearLayout rootLayout;
    public final NoScrollViewPager viewPager;

    /**
     * Every argument has a distinct type, so a reordered call fails to compile rather than binding
     * the wrong view.
     */
    protected IndicatorPagerBaseBinding(Object bindingComponent, View root, int id,
        ImageView backIcon, MagicIndicator indicator, LinearLayout rootLayout,
        NoScrollViewPager viewPager) {
        super(bindingComponent, root, id);
        this.backIcon = backIcon;
        this.indicator = indicator;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }
}
