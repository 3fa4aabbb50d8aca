/*
 * Small centred popup on the d_delete layout, opened by scaling up from its centre and closed by
 * scaling back down, both in 300 ms. Its only built-in action is the cancel view, which dismisses
 * it; other labels are set through setTextById.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class DefPopWindow extends BasePopupWindow {
    public DefPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_delete);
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
        // Scale runs from 0 to 1 on both axes, so the popup starts as a point at its own centre
        // and reaches full size once 300 ms have passed.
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

    public DefPopWindow setTextById(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
}
