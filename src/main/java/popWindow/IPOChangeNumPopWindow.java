/*
 * Popup on d_ipochangenum that is built on a Dialog rather than a plain Context. Its 200 ms
 * translation is configured from TOP to BOTTOM when shown and from BOTTOM to TOP when dismissed.
 * It wires no click handlers, so any closing is done outside this class.
 */
package popWindow;

import android.app.Dialog;
import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class IPOChangeNumPopWindow extends BasePopupWindow {

    public IPOChangeNumPopWindow(Dialog context) {
        super(context);
        setContentView(R.layout.d_ipochangenum);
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
