/*
 * Holds the views of a page built around a KLineView, with two LinearLayouts and sixteen TextViews
 * beside it. All are public and final, filled once by the constructor after NoVariableBinding is
 * initialised.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.KLineView;

public abstract class KLinePageBinding
  extends NoVariableBinding
{
  public final KLineView klineView;
  public final LinearLayout indicatorLayout;
  public final LinearLayout toolLayout;
  public final TextView bollText;
  public final TextView macdText;
  public final TextView maText;
  public final TextView volText;
  public final TextView subtitleText;
  public final TextView periodText;
  public final TextView timeText;
  public final TextView titleText;
  public final TextView kdjText;
  public final TextView rsiText;
  public final TextView wrText;
  public final TextView highText;
  public final TextView lowText;
  public final TextView openText;
  public final TextView closeText;
  public final TextView changeText;
  
  /**
   * Assigned by position. The first two TextViews become titleText and subtitleText, the third
   * argument is the KLineView and the fourth is periodText. The two LinearLayouts become
   * toolLayout then indicatorLayout. The last thirteen TextViews go in turn to maText, bollText,
   * volText, macdText, kdjText, rsiText, wrText, timeText, highText, lowText, openText, closeText
   * and changeText.
   */
  protected KLinePageBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, TextView parToolLayout, TextView parIndicatorLayout, KLineView parMaText, TextView parBollText, LinearLayout parVolText, LinearLayout parMacdText, TextView parKdjText, TextView parRsiText, TextView parWrText, TextView parTimeText, TextView parHighText, TextView parLowText, TextView parOpenText, TextView parCloseText, TextView parChangeText, TextView parLowLabel, TextView parOpenLabel, TextView parCloseLabel, TextView parChangeLabel)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.titleText = parToolLayout;
    this.subtitleText = parIndicatorLayout;
    this.klineView = parMaText;
    this.periodText = parBollText;
    this.toolLayout = parVolText;
    this.indicatorLayout = parMacdText;
    this.maText = parKdjText;
    this.bollText = parRsiText;
    this.volText = parWrText;
    this.macdText = parTimeText;
    this.kdjText = parHighText;
    this.rsiText = parLowText;
    this.wrText = parOpenText;
    this.timeText = parCloseText;
    this.highText = parChangeText;
    this.lowText = parLowLabel;
    this.openText = parOpenLabel;
    this.closeText = parCloseLabel;
    this.changeText = parChangeLabel;
  }
}
