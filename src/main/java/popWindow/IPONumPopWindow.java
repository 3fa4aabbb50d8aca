/*
 * Popup on d_iponum with a 200 ms translation set from TOP to BOTTOM for showing and from BOTTOM
 * to TOP for dismissing. No views are looked up or wired here; the layout is shown as inflated,
 * and any closing is done outside this class.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class IPONumPopWindow extends BasePopupWindow {

    public IPONumPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_iponum);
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
