/*
 * Works like the other scale popups here: d_rgmx is set in the constructor, and the popup grows
 * from and shrinks back to its centre over 300 ms. Every click on cancel or confirm is handled by
 * the caller.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Subscription summary (认购明细) shown before submitting; the caller fills the rows and wires R.id.cancel / R.id.confirm.
 */
public class RgmxPopWindow extends BasePopupWindow {
    public RgmxPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_rgmx);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The 0.5 pivots are relative to the popup itself, so it collapses toward its centre
        // rather than a corner.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        return scaleAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        Animation showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
                1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        showAnimation.setDuration(300);
        return showAnimation;
    }
}
