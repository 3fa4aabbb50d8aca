/*
 * Horizontal progress bar moved by only one ValueAnimator at a time. start and complete both go
 * through animateTo, which cancels the running animator before starting the next, and each frame
 * writes progress and redraws. The view starts hidden; start shows it, the finishing run hides it
 * on its last frame, and hide stops everything at once.
 */
package views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Thin page-load bar drawn across the top of a web or PDF screen. start() runs the bar slowly up
 * to 90% while the page loads; complete() runs it to the end and hides it.
 */
public class CoolIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled part of the width, from 0 to 1.
     */
    private float progress = 0;
    /**
     * The running animator, kept so that a new run, hide or detaching can cancel it.
     */
    private ValueAnimator animator;

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar takes the theme accent colour.
        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        // 0xFF448EF6 is used when the theme does not set colorAccent.
        paint.setColor(ta.getColor(0, 0xFF448EF6));
        ta.recycle();
        setVisibility(GONE);
    }

    public void start() {
        setVisibility(VISIBLE);
        // Always restarts from 0, even if the bar was already partly filled. The decelerating
        // curve puts most of the 90% early in the 3 s.
        animateTo(0, 0.9f, 3000, false);
    }

    public void complete() {
        // A bar that never started has nothing to finish.
        if (getVisibility() != VISIBLE) {
            return;
        }
        // Continues from wherever the bar is, for example 0.6 to 1 in 300 ms, so the bar never
        // jumps backward.
        animateTo(progress, 1f, 300, true);
    }

    /**
     * Same as start(), for screens that show it as a plain loading bar.
     */
    public void show() {
        start();
    }

    /**
     * Hides at once, without running the bar to the end.
     */
    public void hide() {
        if (animator != null) {
            animator.cancel();
        }
        progress = 0;
        setVisibility(GONE);
    }

    private void animateTo(float from, float to, long duration, final boolean hideAtEnd) {
        // Cancelling first keeps two animators from writing progress at the same time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
                // The end check sits in the update listener. The last frame has fraction 1, and
                // hide then resets progress to 0 and hides the view.
                if (hideAtEnd && animation.getAnimatedFraction() >= 1f) {
                    hide();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frames once the view leaves the window, so the animator no longer runs and
        // updates a detached view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width times progress: on a 1080 px wide view, progress 0.5 fills 540 px from the
        // left.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
