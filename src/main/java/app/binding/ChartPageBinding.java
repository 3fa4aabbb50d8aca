/*
 * Exposes one chart screen's views as public final fields: a LineChart and a LinearLayout, a
 * SlidingTabLayout with a MyViewPager, a back ImageView and a set of TextViews. The constructor
 * passes its first three arguments to NoVariableBinding, then copies each view argument into its
 * field, and the fields never change after that.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;

import views.MyViewPager;

public abstract class ChartPageBinding
  extends NoVariableBinding
{
  public final LineChart lineChart;
  public final LinearLayout chartLayout;
  public final ImageView backImage;
  public final TextView closeText;
  public final TextView highText;
  public final TextView infoText;
  public final TextView lowText;
  public final TextView openText;
  public final TextView priceText;
  public final TextView titleText;
  public final TextView volumeText;
  public final SlidingTabLayout tabLayout;
  public final MyViewPager viewPager;
  
  /**
   * Mapping is positional. The third argument, a TextView, becomes titleText, the fourth the tab
   * layout, the fifth infoText and the sixth the pager. The six TextViews after the pager go in
   * turn to priceText, highText, lowText, openText, closeText and volumeText.
   */
  protected ChartPageBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, LineChart parLineChart, LinearLayout parChartLayout, TextView parTabLayout, SlidingTabLayout parInfoText, TextView parViewPager, MyViewPager parPriceText, TextView parHighText, TextView parLowText, TextView parOpenText, TextView parCloseText, TextView parVolumeText, TextView parExtraText, ImageView parBackImage)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.lineChart = parLineChart;
    this.chartLayout = parChartLayout;
    this.titleText = parTabLayout;
    this.tabLayout = parInfoText;
    this.infoText = parViewPager;
    this.viewPager = parPriceText;
    this.priceText = parHighText;
    this.highText = parLowText;
    this.lowText = parOpenText;
    this.openText = parCloseText;
    this.closeText = parVolumeText;
    this.volumeText = parExtraText;
    this.backImage = parBackImage;
  }
}
