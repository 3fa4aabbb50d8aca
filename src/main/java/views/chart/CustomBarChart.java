/*
 * Adds no behaviour to BarChart; the three constructors let layouts inflate it by this class name,
 * with or without a default style.
 */
package views.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/** The bar chart of the dashboard and market layouts (DashboardBinding, MarketBinding). */
public class CustomBarChart extends BarChart {
    public CustomBarChart(Context context) {
        super(context);
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
