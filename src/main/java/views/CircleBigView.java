/*
 * Draws one filled circle whose radius, colour and screen-coordinate centre come from its setters;
 * launchActivity then animates the radius outward until the circle covers the screen. When the
 * animation ends, the listener starts the target activity with the bundle as extras, swaps the
 * transition for a fade-out, finishes the current activity and detaches this view. Call the
 * setters first, because launchActivity reads the centre and radius when it starts.
 */
package views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

/**
 * Full-screen overlay for the move from login to the main screen: a filled circle grows from the
 * login button until it covers the window, then the next screen starts without a transition and
 * the current one finishes. Add it to the window's decor view before launchActivity.
 */
public class CircleBigView extends View {
    private static final long DURATION = 400;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Current radius in px. The animator rewrites it every frame and onDraw reads it.
     */
    private float radius;
    private int centerX;
    private int centerY;
    private final int[] location = new int[2];

    public CircleBigView(Context context) {
        this(context, null);
    }

    public CircleBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starting radius in pixels.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setColorBg(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Centre in screen coordinates; the view is expected to cover the whole screen.
     */
    public void setCenter(int x, int y) {
        centerX = x;
        centerY = y;
        invalidate();
    }

    public void launchActivity(final Activity activity, final Class<?> target, final Bundle bundle) {
        // Far enough to reach the farthest corner of the screen from the centre.
        int w = Math.max(centerX, activity.getResources().getDisplayMetrics().widthPixels - centerX);
        int h = Math.max(centerY, activity.getResources().getDisplayMetrics().heightPixels - centerY);
        ValueAnimator animator = ValueAnimator.ofFloat(radius, (float) Math.hypot(w, h));
        animator.setDuration(DURATION);
        // Accelerating, so the circle grows slowly at first and covers most of the screen near the
        // end.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If the activity is already finishing, for example because it was closed during
                // the 400 ms animation, nothing is launched.
                if (activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(activity, target);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity.startActivity(intent);
                // Gives the new screen no entry animation and fades out the screen being covered.
                activity.overridePendingTransition(0, android.R.anim.fade_out);
                activity.finish();
                // Detaches the overlay after the hand-off. This is skipped when the view's parent
                // is not a ViewGroup.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(CircleBigView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Screen coordinates are turned into this view's own.
        getLocationOnScreen(location);
        // For example, if the view sat at (0, 72) on screen, a centre at y 1800 would be drawn at
        // y 1728 within the view.
        canvas.drawCircle(centerX - location[0], centerY - location[1], radius, paint);
    }
}
