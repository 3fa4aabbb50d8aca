/*
 * Bottom sheet on pop_orderbuttomtop that slides up from below over 300 ms and slides back down
 * over 300 ms when dismissed. It wires no buttons itself. Callers fill and colour its labels with
 * setTextById and setTextColorById, both of which return this so calls chain.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class OrderButtomTopPopWindow extends BasePopupWindow {

    public OrderButtomTopPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_orderbuttomtop);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().duration(300L).from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().duration(300L).from(Direction.BOTTOM)).toShow();
    }
    @Override
    public void onViewCreated(View contentView) {
        // Only defers to the base class, so no view in this sheet gets a listener here.
        super.onViewCreated(contentView);
    }
    public OrderButtomTopPopWindow setTextById(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
    /**
     * color is a packed ARGB int handed straight to TextView.setTextColor, not a resource id;
     * passing an R.color value here would be read as the colour itself.
     */
    public OrderButtomTopPopWindow setTextColorById(int color,int id) {
        ((TextView) findViewById(id)).setTextColor(color);
        return this;
    }


}
