// The app's MPAndroidChart fork, written from its callers: the candle chart view with its indicator chart.
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.chart.custom.ChartDrawOrderRenderer;
import app.chart.intraday.KLineHelper;
import entity.KLineItem;
import listener.ChartGestureListener;

/**
 * Candles (with MA or BOLL lines when that indicator is chosen) over an indicator chart: volume
 * bars for types 1, 2 and 4, KDJ lines for 3 and RSI lines for 5. Both charts zoom and scroll
 * together; new data shows the latest 60 candles. A long press shows the crosshair and calls
 * onMove, lifting the finger calls cancel; a tap calls onDetailAction, a double tap onSwipeCancel.
 */
public class KLineView extends BaseView {
    /**
     * When new data arrives, the view is limited to this many x units and scrolled to the end.
     */
    private static final int VISIBLE_CANDLES = 60;

    public interface OnMoveCallBack {
        void onMove(Entry entry, Highlight highlight);

        void cancel();
    }

    private final CombinedChart priceChart;
    private final CombinedChart indicatorChart;
    private KLineHelper helper;
    /**
     * Volume is shown until setIndicatorType picks another indicator.
     */
    private int indicatorType = KLineHelper.INDICATOR_VOLUME;
    private OnMoveCallBack moveCallBack;
    private ChartGestureListener gestureListener;

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        priceChart = new CombinedChart(context);
        indicatorChart = new CombinedChart(context);
        // Zero heights with weights 3 and 1 give the price chart three quarters of the height.
        addView(priceChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 3f));
        addView(indicatorChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        float dp = Utils.convertDpToPixel(1f);
        for (CombinedChart chart : new CombinedChart[]{priceChart, indicatorChart}) {
            ChartLink.style(chart, true);
            chart.setRenderer(new ChartDrawOrderRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
            chart.getAxisRight().setEnabled(false);
            chart.getAxisLeft().setLabelCount(4, false);
            chart.getXAxis().setLabelCount(3, false);
            // Both charts get the same left and right offsets so one pixel x is the same candle in
            // each, which ChartLink's highlight mirroring needs; the 16dp bottom leaves room for x
            // labels.
            chart.setViewPortOffsets(dp, 4 * dp, dp, 16 * dp);
        }
        indicatorChart.getXAxis().setDrawLabels(false);
        // The indicator chart draws no x labels, so its bottom offset shrinks to 4dp.
        indicatorChart.setViewPortOffsets(dp, 4 * dp, dp, 4 * dp);
        ChartLink.Callback callback = new ChartLink.Callback() {
            @Override
            public void onTap() {
                if (gestureListener != null) gestureListener.onDetailAction();
            }

            @Override
            public void onDoubleTap() {
                if (gestureListener != null) gestureListener.onSwipeCancel();
            }

            @Override
            public void onSelected(Entry e, Highlight h) {
                if (moveCallBack != null) moveCallBack.onMove(e, h);
            }

            @Override
            public void onCleared() {
                if (moveCallBack != null) moveCallBack.cancel();
            }
        };
        // One link for each direction, so touching either chart drives the other; both report to
        // the same callback.
        new ChartLink(priceChart, indicatorChart, callback);
        new ChartLink(indicatorChart, priceChart, callback);
    }

    public void initChart(boolean landscape) {
        // Only the price chart's y label count changes; false lets the axis choose rounded values
        // near that count.
        priceChart.getAxisLeft().setLabelCount(landscape ? 5 : 4, false);
    }

    public void setOnMoveCallBack(OnMoveCallBack callBack) {
        moveCallBack = callBack;
    }

    public void setOnChartCustomGestureListener(ChartGestureListener listener) {
        gestureListener = listener;
    }

    /** 1 volume, 2 MA, 3 KDJ, 4 BOLL, 5 RSI. */
    public void setIndicatorType(int type) {
        indicatorType = type;
        // Before any data only the type is stored; after data the charts are rebuilt without
        // resetting zoom or scroll.
        if (helper != null) render(false);
    }

    public void setDataToChart(KLineHelper helper) {
        this.helper = helper;
        // true resets the zoom and scrolls to the latest candles.
        render(true);
    }

    public void release() {
        cancelAnimations();
        priceChart.clear();
        indicatorChart.clear();
        // With the helper cleared, a later setIndicatorType does not render; setDataToChart is
        // needed again.
        helper = null;
    }

    private void render(boolean newData) {
        List<KLineItem> items = helper.getKLineList();
        if (items.isEmpty()) {
            priceChart.clear();
            indicatorChart.clear();
            return;
        }
        List<CandleEntry> candles = new ArrayList<>();
        List<BarEntry> volumes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            KLineItem item = items.get(i);
            // x is the list index, not a time, so gaps in trading time leave no holes; the x
            // formatter maps the index back to the item's time.
            candles.add(new CandleEntry(i, (float) item.getHigh(), (float) item.getLow(), (float) item.getOpen(), (float) item.getClose()));
            // The bar carries close minus open alongside the volume, e.g. open 10.0 and close 9.5
            // give -0.5.
            volumes.add(new BarEntry(i, (float) item.getVolume(), (float) (item.getClose() - item.getOpen())));
        }
        CandleDataSet candleSet = new CandleDataSet(candles, "kline");
        candleSet.setIncreasingColor(ChartLink.RISE);
        candleSet.setDecreasingColor(ChartLink.FALL);
        candleSet.setNeutralColor(ChartLink.TEXT);
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleSet.setHighLightColor(ChartLink.TEXT);
        CombinedData price = new CombinedData();
        price.setData(new CandleData(candleSet));
        CombinedData indicator = new CombinedData();
        float[][] series = helper.getIndicator(indicatorType);
        // MA and BOLL lines are drawn over the candles; every other type belongs in the indicator
        // chart.
        boolean overlay = indicatorType == KLineHelper.INDICATOR_MA || indicatorType == KLineHelper.INDICATOR_BOLL;
        if (series != null && overlay) price.setData(lines(series));
        // The else branch covers the overlay types and a null series, so MA, BOLL and an indicator
        // with no data all show volume below. resetAxisMinimum undoes the 0 minimum left on the
        // same axis by an earlier volume render, so lines with lower values are not clipped.
        if (series != null && !overlay) {
            indicator.setData(lines(series));
            indicatorChart.getAxisLeft().resetAxisMinimum();
        } else {
            BarDataSet volumeSet = new BarDataSet(volumes, "volume");
            volumeSet.setIncreasingColor(ChartLink.RISE);
            volumeSet.setDecreasingColor(ChartLink.FALL);
            volumeSet.setHighLightColor(ChartLink.TEXT);
            BarData bars = new BarData(volumeSet);
            bars.setBarWidth(0.7f);
            indicator.setData(bars);
            // Bars start from zero instead of an automatic minimum near the smallest volume.
            indicatorChart.getAxisLeft().setAxisMinimum(0f);
        }
        // A period such as "5min" gets date and time labels; any other period gets the date only.
        boolean minutes = helper.getPeriod().endsWith("min");
        priceChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels can fall between candles and the axis reaches half a unit past each end,
                // so x is rounded and anything outside the list prints nothing.
                int i = Math.round(value);
                if (i < 0 || i >= items.size()) return "";
                // The formatter reads the items of this render; a new one is set on every render,
                // so labels always match the current list.
                return new SimpleDateFormat(minutes ? "MM-dd HH:mm" : "yyyy-MM-dd", Locale.getDefault()).format(new Date(items.get(i).getTime()));
            }
        });
        priceChart.setData(price);
        indicatorChart.setData(indicator);
        for (CombinedChart chart : new CombinedChart[]{priceChart, indicatorChart}) {
            // Half a unit of margin shows the first and last candles whole, e.g. 100 items give a
            // range of -0.5 to 99.5.
            chart.getXAxis().setAxisMinimum(-0.5f);
            chart.getXAxis().setAxisMaximum(items.size() - 0.5f);
            if (newData) {
                // fitScreen drops any zoom first; then only 60 units fit on screen, and moving to
                // x = size is clamped to the right edge, e.g. 200 items show about candles 140 to
                // 199.
                chart.fitScreen();
                chart.setVisibleXRangeMaximum(VISIBLE_CANDLES);
                chart.moveViewToX(items.size());
            }
        }
    }

    private LineData lines(float[][] series) {
        LineData data = new LineData();
        for (int s = 0; s < series.length; s++) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < series[s].length; i++) {
                // NaN values are left out, which leaves a gap in the line, while x stays the array
                // index so the remaining points still line up with their candles.
                if (!Float.isNaN(series[s][i])) entries.add(new Entry(i, series[s][i]));
            }
            LineDataSet set = new LineDataSet(entries, "line" + s);
            // Series colours cycle through SERIES, e.g. series 3 reuses SERIES[0].
            set.setColor(ChartLink.SERIES[s % ChartLink.SERIES.length]);
            set.setHighLightColor(ChartLink.TEXT);
            data.addDataSet(set);
        }
        return data;
    }
}
