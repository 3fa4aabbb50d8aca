// The app's MPAndroidChart fork, written from its callers: TimeLineChart's left marker, the highlighted price.
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.NumberUtils;
import com.prinono.eurasian.R;

/** Shows the price set by setData with the given number of decimals; the layout needs a TextView marker_tv. */
public class LeftMarkerView extends MarkerView {
    /**
     * Looked up once in the constructor; if the layout has no marker_tv view, findViewById returns
     * null and the setTextSize call below throws.
     */
    private final TextView markerText;
    /**
     * The price the marker prints; refreshContent ignores the highlighted entry and shows this
     * value, so setData must run before the marker is drawn, or it shows the previous value (0 at
     * first).
     */
    private float value;
    private int precision;

    public LeftMarkerView(Context context, int layoutResource, int precision) {
        super(context, layoutResource);
        this.precision = precision;
        markerText = findViewById(R.id.marker_tv);
        // TextView.setTextSize(float) uses scaled sp, so this overrides whatever size the layout
        // gives marker_tv.
        markerText.setTextSize(30);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry and highlight are not read: the text always comes from value and precision.
        markerText.setText(NumberUtils.format(value, precision));
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker on the point and puts it just above it. Integer division truncates,
        // e.g. a width of 81 gives an x offset of -40.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setData(float value) {
        this.value = value;
    }

    /**
     * Takes effect at the next refreshContent; OneDayView calls this on every setDataToChart so
     * the marker matches the axis labels.
     */
    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
