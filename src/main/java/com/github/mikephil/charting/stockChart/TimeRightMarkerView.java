/*
 * Marker that shows a stored ratio as a percentage with two decimals. setData must be called
 * before refreshContent, because the entry and highlight passed in are ignored and only the stored
 * value is shown. The offset places the marker's horizontal centre and bottom edge on the draw
 * point.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.prinono.eurasian.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class TimeRightMarkerView extends MarkerView {

    private TextView markerText;
    private float value;
    private DecimalFormat percentFormat = new DecimalFormat("#0.00");

    public TimeRightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerText = findViewById(R.id.marker_tv);
        markerText.setTextSize(10);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Scales the ratio to percent: a stored 0.0123 becomes "1.23%", and a negative ratio keeps
        // its sign.
        markerText.setText(percentFormat.format(value * 100) + "%");
    }

    @Override
    public MPPointF getOffset() {
        // Integer division on the width: a 75 px marker shifts left by 37 px.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setData(float value) {
        this.value = value;
    }

}
