/*
 * Base layout for the chart views. It holds shared display settings (precision, an anti-aliased
 * paint, selection listeners) and runs an endless pulse on a given view. playEnlargeAnimation
 * scales the view to 2x over one second, EnlargeEndListener then scales it back over one second,
 * and that shrink's RestartAnimationListener starts the enlarge again. The loop continues until
 * cancelAnimations removes the listeners and clears both sets. The next play then builds the pulse
 * again.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import chartdata.FallbackChartData;
import app.chart.intraday.IntradayChartData;

public class BaseView extends LinearLayout {
    public boolean enabled = false;
    public int precision = 3;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public HighlightValueListener highlightValueListener;
    public DayProfitValueListener dayProfitValueListener;
    private AnimationSet enlargeAnimation;
    /**
     * Package-private so EnlargeEndListener can create this set once and reuse it on later cycles.
     */
    AnimationSet shrinkAnimation;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first call builds the set and its end listener; later calls cancel and restart the same
     * set, which keeps its listener and so keeps the loop going.
     */
    public void playEnlargeAnimation(View v) {
        if (enlargeAnimation == null) {
            enlargeAnimation = new AnimationSet(true);
            // Pivots at 0.5 of the view's own size, so it grows from its centre to twice its width
            // and height.
            Animation animation = new ScaleAnimation(1f, 2f, 1f, 2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            enlargeAnimation.addAnimation(animation);
            enlargeAnimation.setDuration(1000);
            enlargeAnimation.setInterpolator(new AccelerateInterpolator());
            // fillAfter keeps the view at 2x after the enlarge ends, until the shrink, which
            // starts at 2x, takes over.
            enlargeAnimation.setFillAfter(true);
            v.startAnimation(enlargeAnimation);
            enlargeAnimation.setAnimationListener(new EnlargeEndListener(this, v));
        } else {
            enlargeAnimation.cancel();
            v.startAnimation(enlargeAnimation);
        }
    }

    /**
     * Either animation may still be null if the pulse never ran. Cancelling fires the end
     * listeners, so they are dropped first, with the sets: the next play builds the pulse anew.
     */
    public void cancelAnimations() {
        if (enlargeAnimation != null) {
            enlargeAnimation.setAnimationListener(null);
            enlargeAnimation.cancel();
            enlargeAnimation = null;
        }
        if (shrinkAnimation != null) {
            shrinkAnimation.setAnimationListener(null);
            shrinkAnimation.cancel();
            shrinkAnimation = null;
        }
    }

    public void setHighlightValueSelectedListener(HighlightValueListener listener) {
        this.highlightValueListener = listener;
    }

    public void setOnDayProfitValueSelectedListener(DayProfitValueListener listener) {
        this.dayProfitValueListener = listener;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    /**
     * Implementations receive the selected data, the index of the selected point and a
     * readyToPopup flag, for either the intraday or the fallback series.
     */
    public interface HighlightValueListener {
        void onTimeValueSelected(IntradayChartData data, int index, boolean readyToPopup);

        void onDayProfitSelected(FallbackChartData data, int index, boolean readyToPopup);
    }

    public interface DayProfitValueListener {

    }
}
