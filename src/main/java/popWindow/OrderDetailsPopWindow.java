package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import anim.AnimFactory;
import anim.Continuation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet with no click wiring and no setters of its own.
 */
public class OrderDetailsPopWindow extends BasePopupWindow {
    public OrderDetailsPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_orderdetails);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Default-length spec from the factory, IDLE to BOTTOM.
        return AnimFactory.get().create(new anim.AnimSpec().from(Continuation.IDLE).to(Continuation.BOTTOM)).enter();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts from BOTTOM, matching the spec above.
        return AnimFactory.get().create(new anim.AnimSpec().from(Continuation.BOTTOM)).exit();
    }

}
