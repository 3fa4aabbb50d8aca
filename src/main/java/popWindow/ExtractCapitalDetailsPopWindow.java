/*
 * Centred details popup on pop_extractcapitaldetails, scaled from its middle up to full size when
 * shown and back to nothing when dismissed, both in 300 ms. The cancel view dismisses it. Callers
 * fill its labels through chained setTextById calls, each of which writes one string into one
 * TextView.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class ExtractCapitalDetailsPopWindow extends BasePopupWindow {
    public ExtractCapitalDetailsPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_extractcapitaldetails);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Scales from 1 to 0 with both pivots at 0.5 of the view itself, so the card shrinks
        // toward its centre rather than its top-left corner.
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

    public ExtractCapitalDetailsPopWindow setTextById(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
}
