/*
 * Centred details popup on pop_trcextractcapitaldetails that scales up from its middle when shown
 * and back down when dismissed, each over 300 ms. Its cancel view dismisses it. setTextById writes
 * one string into one TextView and returns this, so several fields can be filled in a chain.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class TrcExtractCapitalDetailsPopWindow extends BasePopupWindow {
    public TrcExtractCapitalDetailsPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_trcextractcapitaldetails);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        return scaleAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // With a 300 ms duration and both axes going from 0 to 1, the popup is a point at its
        // centre at the start and full size at the end; the half-way pivots keep it centred
        // throughout.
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

    public TrcExtractCapitalDetailsPopWindow setTextById(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
}
