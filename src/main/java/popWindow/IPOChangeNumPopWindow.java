package popWindow;

import android.app.Dialog;
import android.view.animation.Animation;

import anim.AnimFactory;
import anim.Continuation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Takes a Dialog rather than a Context, so it is built against a dialog.
 */
public class IPOChangeNumPopWindow extends BasePopupWindow {

    public IPOChangeNumPopWindow(Dialog context) {
        super(context);
        setContentView(R.layout.d_ipochangenum);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // 200 ms, shorter than the 300 ms sheets, moving BOTTOM to TOP.
        return AnimFactory.get().createTimed(new anim.TimedAnimSpec().duration(200L).from(Continuation.BOTTOM).to(Continuation.TOP)).enter();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Exact reverse of the spec above, TOP to BOTTOM, also 200 ms.
        return AnimFactory.get().createTimed(new anim.TimedAnimSpec().duration(200L).from(Continuation.TOP).to(Continuation.BOTTOM)).exit();
    }
}
