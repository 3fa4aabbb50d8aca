/*
 * Bottom sheet on the d_deposit_bank layout that slides up into place from below when shown and
 * slides out through the bottom edge when dismissed. No duration is set, so the library's default
 * applies. Its cancel view closes it once onViewCreated has run.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class DepositImagePopWindow extends BasePopupWindow {

    public DepositImagePopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_deposit_bank);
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
        // Runs after the base window has inflated the layout, so the cancel view is already
        // present in contentView.
        contentView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
