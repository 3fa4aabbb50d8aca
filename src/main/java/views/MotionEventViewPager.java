/*
 * Wraps both touch entry points of ViewPager in the same catch. An event that makes the pager
 * throw IllegalArgumentException is reported as not handled instead of propagating.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for pages that handle multi-touch themselves (charts with pinch zoom). ViewPager
 * throws "pointerIndex out of range" when a second finger lifts during its drag; such an event is
 * dropped here instead of crashing the screen.
 */
public class MotionEventViewPager extends ViewPager {

    public MotionEventViewPager(Context context) {
        super(context);
    }

    public MotionEventViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not take the gesture, so the event continues to
            // the child page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The failed event is reported as not consumed.
            return false;
        }
    }
}
