/*
 * Bottom sheet on d_sex_select that slides up from the bottom edge and back down when dismissed;
 * its cancel view closes it. setFitSize(true) is applied in the constructor right after the layout
 * is set, before the window is ever shown.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;


import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

public class SexPopWindow extends BasePopupWindow {
    public SexPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_sex_select);
        setFitSize(true);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.BOTTOM)).toShow();
    }
    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // contentView is the inflated d_sex_select root, so the cancel lookup stays within this
        // popup.
        contentView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
    }
    private void onCancelClick(View view) {
        dismiss();
    }
}
