/*
 * Wraps one centered TextView in a padded FrameLayout and restyles it from the selection flag,
 * with colour, fake bold and scale all set in applyState. The constructor applies the unselected
 * look without animation. Later setSelected calls animate the scale only when the flag actually
 * changes on an attached view; otherwise the end values are set at once. Both colours are read
 * once in the constructor and kept in final fields.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinono.eurasian.R;
import data.ThemeSettings;
import utils.QuoteUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title for a MagicIndicator strip: the text in tv grows to full size, bold and in the text
 * colour of the theme when its tab is selected, and shrinks to 80% in grey otherwise. The
 * navigator selects it with setSelected.
 */
public class ScaleTransitionPagerTitleView extends FrameLayout implements IPagerTitleView {
    private static final float MIN_SCALE = 0.8f;
    private static final long DURATION = 150;

    public final TextView tv;
    private final int selectedColor;
    private final int normalColor;

    public ScaleTransitionPagerTitleView(Context context) {
        this(context, null);
    }

    public ScaleTransitionPagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app's text colours: dark on the light theme (1), white on the dark one.
        selectedColor = QuoteUtils.getContextColor(context, ThemeSettings.getTheme() == 1 ? R.color.black33 : R.color.white);
        normalColor = QuoteUtils.getContextColor(context, R.color.color_88);
        // 30 dp on each side, e.g. 90 px at density 3.
        int padding = (int) (30 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        tv = new TextView(context);
        // 54 sp is the selected size. Unselected text is drawn at 0.8 of it, about 43 sp, by
        // scaling rather than resizing, so the measured width stays that of the full size.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54);
        tv.setSingleLine();
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        applyState(false, false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Compared before super updates the flag, because afterwards isSelected would always match
        // selected.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        // Repeated calls and views not in a window set the end state directly.
        applyState(selected, changed && isAttachedToWindow());
    }

    private void applyState(boolean selected, boolean animate) {
        float scale = selected ? 1f : MIN_SCALE;
        tv.setTextColor(selected ? selectedColor : normalColor);
        // Fake bold thickens the strokes of the current typeface rather than switching to a bold
        // face.
        tv.getPaint().setFakeBoldText(selected);
        if (animate) {
            // Animates from the current scale, so reversing midway continues smoothly; colour and
            // boldness change at once.
            tv.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start();
        } else {
            tv.setScaleX(scale);
            tv.setScaleY(scale);
        }
        // Changing the paint's flag directly does not trigger a redraw by itself, so one is
        // requested here.
        tv.invalidate();
    }
}
