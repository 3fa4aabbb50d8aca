/*
 * Closes the pulse loop. When the shrink ends, it asks the same BaseView to enlarge the same view
 * again. cancelAnimations clears this listener before cancelling, which is what stops the cycle.
 */
package com.github.mikephil.charting.stockChart.view;

import android.view.animation.Animation;

class RestartAnimationListener implements Animation.AnimationListener {
    final EnlargeEndListener enlargeEndListener;

    RestartAnimationListener(EnlargeEndListener enlargeEndListener) {
        this.enlargeEndListener = enlargeEndListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        enlargeEndListener.baseView.playEnlargeAnimation(enlargeEndListener.animatedView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
