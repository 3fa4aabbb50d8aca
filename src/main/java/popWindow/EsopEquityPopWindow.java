/*
 * Centre popup for pop_esop_equity that scales in and out about its middle over 300 ms. Unlike the
 * other centred dialogs, it hangs the closing handler on the confirm view, so pressing confirm
 * only dismisses the window. Any text it shows is pushed in through setTextById.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class EsopEquityPopWindow extends BasePopupWindow {
    public EsopEquityPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_esop_equity);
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
        // onCancelClick ignores its View argument, so any view routed to it just closes the popup.
        contentView.findViewById(R.id.confirm).setOnClickListener(this::onCancelClick);
    }
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The id must name a TextView in pop_esop_equity, because the lookup result is cast; returning
     * this lets calls chain.
     */
    public EsopEquityPopWindow setTextById(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
}
