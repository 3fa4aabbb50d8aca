/*
 * Inflates d_bjr in the constructor and scales it in from its centre and back out over 300 ms
 * each. It binds only the confirm button, which dismisses it.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered explanation popup on d_bjr: callers fill R.id.title and R.id.content, R.id.confirm closes it.
 */
public class BJrPopWindow extends BasePopupWindow {
    public BJrPopWindow(Context context) {
        super(context);
        setContentView(R.layout.d_bjr);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Shrinks from full size to nothing on both axes, pivoting on the popup's own centre at
        // 0.5 of its width and height.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        return scaleAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The mirror of the dismiss animation: it grows from zero to full size about the same
        // centre.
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
    }
}
