/*
 * Holds a one-day stock chart view from the charting library's stockChart package, an image, a
 * container layout, a RecyclerView and a footer text for one layout. The protected constructor
 * initialises NoVariableBinding with the binding component, root and local field count, then
 * stores each view.
 */
package app.binding;

import android.widget.TextView;

public abstract class OneDayChartBinding2 extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final com.github.mikephil.charting.stockChart.view.OneDayView oneDayView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout container;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @androidx.annotation.NonNull
  public final TextView footerText;

/**
 * Arguments are stored in the order given; no null check backs the NonNull annotations.
 */
protected OneDayChartBinding2(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  com.github.mikephil.charting.stockChart.view.OneDayView oneDayView,
  android.widget.ImageView imageView,
  android.widget.RelativeLayout container,
  androidx.recyclerview.widget.RecyclerView listView,
  TextView footerText
) {
  super(bindingComponent, root_, localFieldCount);
    this.oneDayView = oneDayView;
    this.imageView = imageView;
    this.container = container;
    this.listView = listView;
    this.footerText = footerText;
  }

}
