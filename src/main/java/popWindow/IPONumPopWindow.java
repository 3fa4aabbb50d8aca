package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import anim.AnimFactory;
import anim.Continuation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Slides between BOTTOM and TOP; it has no click handlers of its own.
 */
public class IPONumPopWindow extends BasePopupWindow {

    public IPONumPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_iponum);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // 200 ms, BOTTOM to TOP.
        return AnimFactory.get().createTimed(new anim.TimedAnimSpec().duration(200L).from(Continuation.BOTTOM).to(Continuation.TOP)).enter();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Same 200 ms, TOP back to BOTTOM, so both directions take equal time.
        return AnimFactory.get().createTimed(new anim.TimedAnimSpec().duration(200L).from(Continuation.TOP).to(Continuation.BOTTOM)).exit();
    }
}
