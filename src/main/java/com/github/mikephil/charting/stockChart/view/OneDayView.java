// The app's MPAndroidChart fork, written from its callers: the intraday chart view (price and average lines over volume bars).
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.LeftMarkerView;
import com.github.mikephil.charting.stockChart.TimeBarChart;
import com.github.mikephil.charting.stockChart.TimeLineChart;
import com.github.mikephil.charting.stockChart.TimeRightMarkerView;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Utils;
import com.prinono.eurasian.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.custom.AxisLabelRenderer;
import app.chart.custom.LabelXAxis;
import app.chart.intraday.IntradayChartData;
import model.IntradayPoint;
import position.LatestPosition;

/**
 * Intraday chart: price (filled) and average price lines on a y range centred on the previous
 * close (left labels in price, right labels in percent, coloured up/down), volume bars below, time
 * labels of the session, and a pulsing dot on the latest price. A long press or drag shows the
 * crosshair and markers; a tap calls the primary gesture and a double tap the secondary one.
 */
public class OneDayView extends BaseView {
    protected final TimeLineChart lineChart;
    protected final TimeBarChart barChart;
    /**
     * A view laid over the line chart in the same FrameLayout; moveDot positions it in pixels on
     * the latest price.
     */
    private final View dot;
    /**
     * The 6dp diameter is converted to pixels once and used for both the size and the centring.
     */
    private final int dotSize = (int) Utils.convertDpToPixel(6f);
    private final LeftMarkerView leftMarker;
    private final TimeRightMarkerView rightMarker;
    private final BarBottomMarkerView barMarker;
    private final AxisLabelRenderer leftLabels;
    private final AxisLabelRenderer rightLabels;
    protected boolean landscape;
    private int securityType;
    private IntradayChartData chartData;
    private gesture.ChartGestureListener gestureListener;
    /**
     * Two listener types from different packages; a tap or double tap informs both of them.
     */
    private listener.ChartGestureListener chartListener;

    public OneDayView(Context context) {
        this(context, null);
    }

    public OneDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        lineChart = new TimeLineChart(context);
        barChart = new TimeBarChart(context);
        dot = new View(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(ChartLink.LINE);
        dot.setBackground(round);
        // The dot stays hidden until the chart first reports the latest position.
        dot.setVisibility(INVISIBLE);
        FrameLayout top = new FrameLayout(context);
        top.addView(lineChart, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        top.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize));
        // -1 is MATCH_PARENT; weights 3 and 1 split the height between line and bar charts.
        addView(top, new LayoutParams(-1, 0, 3f));
        addView(barChart, new LayoutParams(-1, 0, 1f));

        // The precision read here may not be final; setDataToChart passes the current one through
        // setPrecision.
        leftMarker = new LeftMarkerView(context, R.layout.my_markerview, precision);
        rightMarker = new TimeRightMarkerView(context, R.layout.my_markerview);
        barMarker = new BarBottomMarkerView(context, R.layout.my_markerview);
        ChartLink.style(lineChart, false);
        ChartLink.style(barChart, false);
        float dp = Utils.convertDpToPixel(1f);
        // Equal left and right offsets on both charts keep pixel x aligned for ChartLink's
        // highlight mirroring.
        lineChart.setViewPortOffsets(dp, 4 * dp, dp, 16 * dp);
        barChart.setViewPortOffsets(dp, 2 * dp, dp, 16 * dp);
        barChart.getXAxis().setDrawLabels(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawLabels(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        // Five forced labels on both axes put the left and right labels at the same heights.
        // Because both ranges are symmetric around the close, the middle one is the close and 0%,
        // e.g. close 10 and deviation 0.5 give 9.5, 9.75, 10, 10.25 and 10.5 beside -5%, -2.5%,
        // 0%, 2.5% and 5%.
        lineChart.getAxisLeft().setLabelCount(5, true);
        lineChart.getAxisRight().setLabelCount(5, true);
        lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return NumberUtils.format(value, precision);
            }
        });
        lineChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The right axis holds fractions of the close, so 0.025 is shown as 2.5 with two
                // decimals and a percent sign.
                return NumberUtils.format(value * 100f, 2) + "%";
            }
        });
        // Rise, neutral and fall colours, in that order, for both label renderers; the left one
        // compares against the threshold set in setDataToChart.
        int[] colors = {ChartLink.RISE, ChartLink.TEXT, ChartLink.FALL};
        leftLabels = new AxisLabelRenderer(lineChart.getViewPortHandler(), lineChart.getAxisLeft(), lineChart.getTransformer(YAxis.AxisDependency.LEFT));
        rightLabels = new AxisLabelRenderer(lineChart.getViewPortHandler(), lineChart.getAxisRight(), lineChart.getTransformer(YAxis.AxisDependency.RIGHT));
        leftLabels.setColors(colors);
        rightLabels.setColors(colors);
        lineChart.setRendererLeftYAxis(leftLabels);
        lineChart.setRendererRightYAxis(rightLabels);
        // The chart reports the latest point's pixel position, and moveDot follows it.
        lineChart.setOnLatestPositionCallBack(this::moveDot);

        ChartLink.Callback callback = new ChartLink.Callback() {
            @Override
            public void onTap() {
                if (gestureListener != null) gestureListener.onPrimaryGesture();
                if (chartListener != null) chartListener.onDetailAction();
            }

            @Override
            public void onDoubleTap() {
                if (gestureListener != null) gestureListener.onSecondaryGesture();
                if (chartListener != null) chartListener.onSwipeCancel();
            }

            @Override
            public void onSelected(Entry e, Highlight h) {
                // The points' x is their list index, so the highlight's x cast to int is the
                // selected point's index.
                if (highlightValueListener != null && chartData != null) highlightValueListener.onTimeValueSelected(chartData, (int) h.getX(), true);
            }

            @Override
            public void onCleared() {
                // -1 and false tell the listener that nothing is selected any more.
                if (highlightValueListener != null && chartData != null) highlightValueListener.onTimeValueSelected(chartData, -1, false);
            }
        };
        new ChartLink(lineChart, barChart, callback);
        new ChartLink(barChart, lineChart, callback);
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /** The security type (2 is an index, which has no average price line). */
    public void setIndex(int securityType) {
        this.securityType = securityType;
    }

    public void setOnChartCustomGestureListener(gesture.ChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnChartCustomGestureListener(listener.ChartGestureListener listener) {
        chartListener = listener;
    }

    /** The x labels and their positions; the last position is the end of the x axis. */
    protected SparseArray<String> xLabels(IntradayChartData data) {
        // The data builds the session's time labels, spaced according to orientation.
        return data.buildTimeLabels(landscape);
    }

    public void setDataToChart(IntradayChartData data) {
        chartData = data;
        List<IntradayPoint> points = data.getPoints();
        if (points.isEmpty()) {
            lineChart.clear();
            barChart.clear();
            dot.setVisibility(INVISIBLE);
            return;
        }
        // A previous close of 0 is treated as missing, and the first point's price is used
        // instead.
        double close = data.getPrevClose() != 0 ? data.getPrevClose() : points.get(0).getPrice();
        double deviation = 0;
        List<Entry> prices = new ArrayList<>();
        List<Entry> averages = new ArrayList<>();
        List<BarEntry> volumes = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            IntradayPoint p = points.get(i);
            // The first bar's change is measured from the close, the others from the point before.
            double previous = i == 0 ? close : points.get(i - 1).getPrice();
            prices.add(new Entry(i, (float) p.getPrice()));
            volumes.add(new BarEntry(i, (float) p.getVolume(), (float) (p.getPrice() - previous)));
            // deviation ends as the largest distance of any price or average from the close, which
            // makes the y range symmetric.
            deviation = Math.max(deviation, Math.abs(p.getPrice() - close));
            // Indexes (type 2) and non-positive averages add no average point, leaving gaps in
            // that line.
            if (securityType != 2 && p.getAvgPrice() > 0) {
                averages.add(new Entry(i, (float) p.getAvgPrice()));
                deviation = Math.max(deviation, Math.abs(p.getAvgPrice() - close));
            }
        }
        // If every value equals the close, a range of 1% of the close (at least 0.01) keeps the
        // axis from collapsing; otherwise 5% headroom is added, e.g. close 20 and a largest move
        // of 0.4 give 19.58 to 20.42, about ±2.1%.
        deviation = deviation == 0 ? Math.max(close * 0.01, 0.01) : deviation * 1.05;

        SparseArray<String> labels = xLabels(data);
        // The larger of the last point's index and the last label's key, so a session still in
        // progress keeps its full-day axis, e.g. 121 points and a last label at 240 give 0 to 240,
        // with the points filling the left half.
        float xMax = Math.max(points.size() - 1, labels.size() > 0 ? labels.keyAt(labels.size() - 1) : 0);
        for (XAxis x : new XAxis[]{lineChart.getXAxis(), barChart.getXAxis()}) {
            ((LabelXAxis) x).setXLabels(labels);
            x.setAxisMinimum(0f);
            x.setAxisMaximum(xMax);
        }
        YAxis left = lineChart.getAxisLeft();
        left.setAxisMinimum((float) (close - deviation));
        left.setAxisMaximum((float) (close + deviation));
        // The same deviation as a fraction of the close gives the percent axis the same symmetric
        // range, so percent labels line up with prices.
        lineChart.getAxisRight().setAxisMinimum((float) (-deviation / close));
        lineChart.getAxisRight().setAxisMaximum((float) (deviation / close));
        barChart.getAxisLeft().setAxisMinimum(0f);
        // The close is rounded to the displayed precision, so a label printed equal to the close
        // also compares equal to it.
        leftLabels.setThreshold(Double.parseDouble(NumberUtils.format(close, precision)));
        // Every label is drawn only in landscape.
        leftLabels.setDrawAllLabels(landscape);
        rightLabels.setDrawAllLabels(landscape);
        leftMarker.setPrecision(precision);

        LineDataSet priceSet = new LineDataSet(prices, "price");
        priceSet.setColor(ChartLink.LINE);
        priceSet.setDrawFilled(true);
        priceSet.setFillColor(ChartLink.LINE);
        priceSet.setFillAlpha(30);
        priceSet.setHighLightColor(ChartLink.TEXT);
        LineData lineData = new LineData(priceSet);
        if (!averages.isEmpty()) {
            LineDataSet averageSet = new LineDataSet(averages, "average");
            averageSet.setColor(ChartLink.SERIES[0]);
            averageSet.setHighLightColor(ChartLink.TEXT);
            lineData.addDataSet(averageSet);
        }
        BarDataSet volumeSet = new BarDataSet(volumes, "volume");
        volumeSet.setIncreasingColor(ChartLink.RISE);
        volumeSet.setDecreasingColor(ChartLink.FALL);
        volumeSet.setHighLightColor(ChartLink.TEXT);
        BarData barData = new BarData(volumeSet);
        barData.setBarWidth(0.6f);

        // The markers get the data before setData, so the first highlight can already look up its
        // values.
        lineChart.setMarkerViews(leftMarker, rightMarker, data);
        barChart.setMarkerInfo(barMarker, data, String.valueOf(data.getStockCode()));
        lineChart.setData(lineData);
        barChart.setData(barData);
    }

    private void moveDot(LatestPosition position) {
        // Subtracting half the dot size centres the dot on the reported point.
        float x = position.getX() - dotSize / 2f;
        float y = position.getY() - dotSize / 2f;
        // Layout changes are skipped when the position has not moved.
        if (dot.getX() != x || dot.getY() != y) {
            dot.setX(x);
            dot.setY(y);
        }
        // The pulse plays only when the dot first becomes visible, so repeated callbacks do not
        // restart it; release hides the dot so the next data plays it again.
        if (dot.getVisibility() != VISIBLE) {
            dot.setVisibility(VISIBLE);
            playEnlargeAnimation(dot);
        }
    }

    /** Stops the pulse and drops the data; the fragments call this when they are destroyed. */
    public void release() {
        cancelAnimations();
        // The dot's own animation is cleared as well as the view's.
        dot.clearAnimation();
        dot.setVisibility(INVISIBLE);
        lineChart.clear();
        barChart.clear();
        chartData = null;
    }
}
