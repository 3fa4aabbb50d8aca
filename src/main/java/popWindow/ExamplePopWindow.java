/*
 * The layout is set in the constructor and the two closing listeners in onViewCreated. Show and
 * dismiss both scale about the popup's centre over 300 ms.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows the example remittance voucher; R.id.confirm or R.id.image closes it.
 */
public class ExamplePopWindow extends BasePopupWindow {
    public ExamplePopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_example);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Shrinks to zero about pivot 0.5, 0.5 of its own size, and is paired with the show
        // animation so the popup leaves the way it came.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        return scaleAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        Animation showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
                1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        showAnimation.setDuration(300);
        return showAnimation;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> dismiss());
        // Both listeners call dismiss, so the closing animation runs whichever one is tapped.
        contentView.findViewById(R.id.image).setOnClickListener(v -> dismiss());
    }
}
