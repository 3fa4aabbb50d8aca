/*
 * Wraps one decelerating ValueAnimator that runs from 0 to 1 and caches its value in a field,
 * which the caller's listener reads back during the same frame.
 */
package views;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * Drives RingView's grow-in: a fraction running from 0 to 1. The listener hears every frame and
 * reads the value back through currentFraction().
 */
public class SemiAnimator {
    /**
     * Created once and reused by every start; the duration is set per run.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public SemiAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        animator.setInterpolator(new DecelerateInterpolator());
        // Added first, so the caller's listener already reads the new value.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat makes the animated value a Float, so this cast unboxes it.
                fraction = (float) animation.getAnimatedValue();
            }
        });
        animator.addUpdateListener(listener);
    }

    /**
     * Restarts from 0, also when a run is still going.
     */
    public void start(long duration) {
        // Stops any run in progress before the new duration is set and the animator starts again
        // from 0.
        animator.cancel();
        animator.setDuration(duration);
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    /**
     * 0 before the first start; a cancelled run keeps the value it had reached.
     */
    public float currentFraction() {
        return fraction;
    }
}
