/*
 * Gives code typed, final references to four image views and a pager from one inflated layout, so
 * callers use fields instead of looking views up by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BannerPagerBinding extends NoVariableBinding {

    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ViewPager pager;
/**
 * Hands the first three arguments to the superclass unchanged and keeps the rest, so a subclass
 * must pass the views in exactly this parameter order.
 */
protected BannerPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ViewPager pager) {
        super(bindingComponent,root,localFieldCount);
    this.imageFirst = imageFirst; this.imageSecond = imageSecond; this.imageThird = imageThird;
    this.imageFourth = imageFourth; this.pager = pager;
}
}
