package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import anim.AnimFactory;
import anim.Continuation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Slide popup on d_ipostatus with no click wiring in this class.
 */
public class IPOStatusPopWindow extends BasePopupWindow {

    public IPOStatusPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_ipostatus);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // 200 ms timed spec, BOTTOM to TOP.
        return AnimFactory.get().createTimed(new anim.TimedAnimSpec().duration(200L).from(Continuation.BOTTOM).to(Continuation.TOP)).enter();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Mirrors the spec above, TOP to BOTTOM over 200 ms.
        return AnimFactory.get().createTimed(new anim.TimedAnimSpec().duration(200L).from(Continuation.TOP).to(Continuation.BOTTOM)).exit();
    }
}
