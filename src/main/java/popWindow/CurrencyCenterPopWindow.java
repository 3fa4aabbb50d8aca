/*
 * Centre dialog over pop_currencycenter that grows from zero to full size about its middle when
 * shown and shrinks back when dismissed, each over 300 ms. onViewCreated makes the cancel view
 * close it. setTextById returns this, so several labels can be filled in one chained call.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class CurrencyCenterPopWindow extends BasePopupWindow {
    public CurrencyCenterPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_currencycenter);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Both pivots sit at 0.5 of the view's own width and height, so the shrink stays centred:
        // a 400 by 200 pixel card collapses toward its point at (200, 100).
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        return scaleAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        Animation dismissAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
                1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        dismissAnimation.setDuration(300);

        return dismissAnimation;
    }
    //    设置控件
    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
    }
    private void onCancelClick(View view) {
        dismiss();
    }

    public CurrencyCenterPopWindow setTextById(String text,int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
}
