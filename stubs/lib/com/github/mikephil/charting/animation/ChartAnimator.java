// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the drawing phases; the app's fork adds setAnimationEnd.
package com.github.mikephil.charting.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private Runnable mAnimationEnd;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /** Runs phaseX from 0 to 1; the chart redraws on each step and the end action runs when it ends. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // No interpolator is set, so phaseX follows ValueAnimator's default accelerate-decelerate
        // curve, unlike the library's animateX, which eases linearly.
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            if (mListener != null) mListener.onAnimationUpdate(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPhaseX = 1f;
                if (mAnimationEnd != null) mAnimationEnd.run();
            }
        });
        mPhaseX = 0f;
        animator.start();
    }

    public void setAnimationEnd(Runnable animationEnd) {
        mAnimationEnd = animationEnd;
    }

    public float getPhaseY() { return mPhaseY; }
    public float getPhaseX() { return mPhaseX; }
}
