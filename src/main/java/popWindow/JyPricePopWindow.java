package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered notice shown when an order price is off the tick grid. The caller puts the tick rule
 * in R.id.content and handles R.id.cancel and R.id.rrtj (submit the order anyway). Built on the
 * d_delete layout, whose confirm button takes the rrtj id.
 */
public class JyPricePopWindow extends BasePopupWindow {
    public JyPricePopWindow(Context context) {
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
        Animation showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
                1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        showAnimation.setDuration(300);
        return showAnimation;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.title).setVisibility(View.GONE);
        TextView submit = contentView.findViewById(R.id.confirm);
        submit.setId(R.id.rrtj);
        submit.setText(R.string.s_qd);
    }
}
