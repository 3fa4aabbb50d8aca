package app.chart.custom;

import b3.d_2;
import b3.e_2;
import b3.f_2;
import b3.j_2;
import b3.p_2;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;

import k3.m_2;

public class ChartDrawOrderRenderer extends f_2 {
    public ChartDrawOrderRenderer(CombinedChart chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void i() {

        // Renderers are rebuilt from scratch on every call, in the chart's draw order, so later
        // ones draw on top.
        g.clear();

        // The chart is held weakly; if it has been collected nothing is built.
        CombinedChart chart = (CombinedChart) this.h.get();

        if (chart == null)
            return;

        CombinedChart.DrawOrder[] orders = chart.getDrawOrder();

        for (CombinedChart.DrawOrder order : orders) {

            switch (order) {
                case BAR:
                    // Bars use CustomBarRenderer; every other type keeps the stock renderer, and
                    // types without data get none.
                    if (chart.getBarData() != null)
                        g.add(new CustomBarRenderer(chart, b, a_4));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        g.add(new d_2(chart, b, a_4));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        g.add(new j_2(chart, b, a_4));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        g.add(new e_2(chart, b, a_4));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        g.add(new p_2(chart, b, a_4));
                    break;
            }
        }

    }
}
