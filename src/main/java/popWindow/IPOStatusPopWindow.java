/*
 * Popup on d_ipostatus that uses the same pair of 200 ms translations as the IPO number popups:
 * TOP to BOTTOM on show, BOTTOM to TOP on dismiss. It registers no click listeners, so its
 * contents and its closing are handled by whoever holds the instance.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class IPOStatusPopWindow extends BasePopupWindow {

    public IPOStatusPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_ipostatus);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().duration(200L).from(Direction.BOTTOM).to(Direction.TOP)).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().duration(200L).from(Direction.TOP).to(Direction.BOTTOM)).toShow();
    }
}
