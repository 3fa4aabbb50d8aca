// The app's MPAndroidChart fork, written from its callers: TimeBarChart's marker, the highlighted time below the bars.
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.prinono.eurasian.R;

/** Shows the text set by setData (e.g. "10:35"); the layout needs a TextView marker_tv. */
public class BarBottomMarkerView extends MarkerView {
    private final TextView markerText;
    private String time = "";

    public BarBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain marker_tv, or setTextSize below throws.
        markerText = findViewById(R.id.marker_tv);
        // The single-argument setTextSize uses scaled pixels.
        markerText.setTextSize(30);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Ignores the entry and highlight and shows the text setData last stored, so setData must
        // run before the marker is drawn.
        markerText.setText(time);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker on the point and puts its bottom edge there: a width of 100 and a
        // height of 40 give (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setData(String time) {
        this.time = time;
    }
}
