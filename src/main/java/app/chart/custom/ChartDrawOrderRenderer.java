/*
 * Rebuilds the sub-renderers of a combined chart so they follow the chart's draw order. Bar data
 * gets CustomBarRenderer, and the other data kinds get the library's stock renderers.
 * createRenderers clears mRenderers, reads the order from the chart behind mChart and adds one
 * renderer for each order entry whose data is present. The list order is the order in which the
 * layers are drawn.
 */
package app.chart.custom;

import com.github.mikephil.charting.renderer.BubbleChartRenderer;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class ChartDrawOrderRenderer extends CombinedChartRenderer {
    public ChartDrawOrderRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {

        // Cleared first so that repeated calls replace the renderers instead of appending a second
        // set.
        mRenderers.clear();

        // mChart is a reference that get() can return empty; in that case the list stays empty and
        // nothing is drawn.
        CombinedChart chart = (CombinedChart) this.mChart.get();

        if (chart == null)
            return;

        CombinedChart.DrawOrder[] orders = chart.getDrawOrder();

        // A kind whose data is null is skipped. A kind listed twice in the draw order would get
        // two renderers.
        for (CombinedChart.DrawOrder order : orders) {

            switch (order) {
                case BAR:
                    // Bars use the custom renderer so each bar takes its color from its own rise
                    // or fall.
                    if (chart.getBarData() != null)
                        mRenderers.add(new CustomBarRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        mRenderers.add(new BubbleChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        mRenderers.add(new CandleStickChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
            }
        }

    }
}
