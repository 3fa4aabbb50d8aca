/*
 * Sets up ViewFlipper in the constructor: flip interval, auto start, and vertical slide animations
 * built by slide. It also guards detaching against an exception.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Notice ticker: children scroll up one after another, one every three seconds. Flipping starts
 * by itself when the view is attached and stops when it is detached.
 */
public class ViewsFlipper extends ViewFlipper {
    private static final int DURATION = 500;

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms from one flip to the next; each slide takes 500 ms of that.
        setFlipInterval(3000);
        setAutoStart(true);
        setInAnimation(slide(1f, 0f));
        // The incoming child rises from one height below into place while the outgoing child
        // leaves one height upward, so the two move together.
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // RELATIVE_TO_SELF makes the Y values fractions of the view's own height, where 1 is one
        // full height down and -1 one height up; X stays at 0.
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(DURATION);
        return a;
    }

    @Override
    protected void onDetachedFromWindow() {
        // ViewFlipper can throw here when its screen receiver was never registered (it was
        // detached before it was ever shown); then only flipping is stopped.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
