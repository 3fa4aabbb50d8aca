/*
 * Bottom sheet on pop_positionbuttomtop that slides in from below and back out downward, each over
 * 300 ms. It has no onViewCreated hook and no listeners. Callers set each label's text and colour
 * by view id, chaining the calls because both setters return this.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class PositionButtomTopPopWindow extends BasePopupWindow {
    public PositionButtomTopPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_positionbuttomtop);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().duration(300L).from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().duration(300L).from(Direction.BOTTOM)).toShow();
    }
    /**
     * findViewById searches this sheet's layout; an id outside it returns null, and the setText
     * call then throws.
     */
    public PositionButtomTopPopWindow setTextById(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
    public PositionButtomTopPopWindow setTextColorById(int color,int id) {
        ((TextView) findViewById(id)).setTextColor(color);
        return this;
    }
}
