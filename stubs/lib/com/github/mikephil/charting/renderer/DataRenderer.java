// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): draws a chart's data, its highlights and its values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer extends Renderer {
    protected ChartAnimator mAnimator;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mAnimator = animator;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    protected void applyValueTextStyle(IDataSet<?> set) {
        // MPAndroidChart sets the value typeface and text size from the set here, not its colour.
        mValuePaint.setColor(set.getColor());
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    /** Value texts: this stand-in draws none unless a subclass does. */
    public void drawValues(Canvas c) {
    }

    /**
     * This and drawValues are abstract in MPAndroidChart; here both default to empty, so line
     * charts draw no circles.
     */
    public void drawExtras(Canvas c) {
    }

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
