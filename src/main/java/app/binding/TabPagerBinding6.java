/*
 * Holds an included title binding, a SlidingTabLayout and a ViewPager, stored in that argument
 * order after NoVariableBinding's constructor. The three types differ, so a misordered call fails
 * to compile.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding6
  extends NoVariableBinding
{
  public final BaseHeadBinding includedTitle;
  public final SlidingTabLayout tabLayout;
  public final ViewPager tabPager;
  
  protected TabPagerBinding6(Object parBindingComponent, View parRoot, int parLocalFieldCount, BaseHeadBinding parContainStatusBarLayout, SlidingTabLayout parTabLayout, ViewPager parTabPager)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.includedTitle = parContainStatusBarLayout;
    this.tabLayout = parTabLayout;
    this.tabPager = parTabPager;
  }
}
