/*
 * Bottom sheet on pop_orderdetails that slides in from the bottom edge and back out to it when
 * dismissed, at the library's default speed since no duration is given. It exposes no setters or
 * listeners, so its layout is shown as inflated and closed from outside.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class OrderDetailsPopWindow extends BasePopupWindow {
    public OrderDetailsPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_orderdetails);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.BOTTOM)).toShow();
    }

}
