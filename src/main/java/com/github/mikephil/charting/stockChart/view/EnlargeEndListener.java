/*
 * Second half of the BaseView pulse: when the enlarge ends, it scales the view from 2x back to 1x
 * over one second with deceleration. The shrink set is built once, stored on the BaseView and
 * reused. Its RestartAnimationListener starts the next enlarge, which closes the loop.
 */
package com.github.mikephil.charting.stockChart.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

class EnlargeEndListener implements Animation.AnimationListener {
    final View animatedView;
    final BaseView baseView;

    EnlargeEndListener(BaseView baseView, View v) {
        this.baseView = baseView;
        this.animatedView = v;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The first end builds the shrink; later ends cancel and restart the stored set, which
        // still carries its RestartAnimationListener.
        if (baseView.shrinkAnimation == null) {
            baseView.shrinkAnimation = new AnimationSet(true);
            Animation shrinkAnim = new ScaleAnimation(2f, 1f, 2f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            baseView.shrinkAnimation.addAnimation(shrinkAnim);
            baseView.shrinkAnimation.setDuration(1000);
            baseView.shrinkAnimation.setInterpolator(new DecelerateInterpolator());
            // fillAfter is false, so after the shrink the view is drawn at its normal size, which
            // matches the 1x the shrink ends at.
            baseView.shrinkAnimation.setFillAfter(false);
            animatedView.startAnimation(baseView.shrinkAnimation);
            baseView.shrinkAnimation.setAnimationListener(new RestartAnimationListener(this));
        } else {
            baseView.shrinkAnimation.cancel();
            animatedView.startAnimation(baseView.shrinkAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
