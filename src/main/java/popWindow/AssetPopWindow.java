package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered notice shown before a trade when the account holds no cash in the stock's currency.
 * The caller puts the text in R.id.content and sets the click listeners of R.id.hbdh (currency
 * exchange) and R.id.jxjy (the second choice). Built on the d_delete layout, whose two buttons
 * take these ids.
 */
public class AssetPopWindow extends BasePopupWindow {
    public AssetPopWindow(Context context) {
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
        TextView exchange = contentView.findViewById(R.id.confirm);
        exchange.setId(R.id.hbdh);
        exchange.setText(R.string.s_hbdh);
        TextView next = contentView.findViewById(R.id.cancel);
        next.setId(R.id.jxjy);
        next.setText(R.string.s_qd);
    }

    /**
     * The view under id must be a TextView; returns this so setters can be chained.
     */
    public AssetPopWindow setTextById(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
}
