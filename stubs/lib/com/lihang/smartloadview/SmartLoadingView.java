// Stand-in for SmartLoadingView of the SmartLoadingView library (com.lihang.smartloadview).
package com.lihang.smartloadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text button that shows a spinning arc in place of its text while loading. */
public class SmartLoadingView extends AppCompatTextView {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private boolean loading;
    private float arcStart;

    public SmartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        loading = true;
        invalidate();
    }

    public void stop() {
        loading = false;
        invalidate();
    }

    /** Leaves the loading state, like stop(). */
    public void hide() {
        stop();
    }

    /** Leaves the loading state, then runs action. */
    public void onFinished(Runnable action) {
        stop();
        if (action != null) {
            action.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loading) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        arcPaint.setColor(getCurrentTextColor());
        canvas.drawArc(arcBounds, arcStart, 270, false, arcPaint);
        arcStart = (arcStart + 10) % 360;
        postInvalidateOnAnimation();
    }
}
