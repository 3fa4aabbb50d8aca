/*
 * Switches a text view's line limit between three and unlimited on each tap, with the state kept
 * in one flag. isCut reads the current Layout to decide whether expanding would reveal anything.
 */
package views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Long description that starts collapsed to three lines ending in "…". A tap expands it to its
 * full length and a second tap collapses it again; the ExpandListener hears each change. Text
 * that fits in three lines does not react to taps.
 */
public class DynamicExpandableTextView extends AppCompatTextView implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;

    public interface ExpandListener {
        void onExpanded(DynamicExpandableTextView view);

        void onCollapsed(DynamicExpandableTextView view);
    }

    private ExpandListener expandListener;
    /**
     * True while the line limit is lifted. It starts false, matching the three-line limit set in
     * the constructor.
     */
    private boolean expanded;

    public DynamicExpandableTextView(Context context) {
        this(context, null);
    }

    public DynamicExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // The view listens to its own clicks, so a later setOnClickListener from outside replaces
        // the toggle.
        setOnClickListener(this);
    }

    public void setExpandListener(ExpandListener listener) {
        expandListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Collapsing needs no check: an expanded view always goes back to three lines.
        if (expanded) {
            expanded = false;
            setMaxLines(COLLAPSED_LINES);
            if (expandListener != null) {
                expandListener.onCollapsed(this);
            }
        } else if (isCut()) {
            expanded = true;
            setMaxLines(Integer.MAX_VALUE);
            if (expandListener != null) {
                expandListener.onExpanded(this);
            }
        }
    }

    /**
     * True when the collapsed layout has dropped some of the text.
     */
    private boolean isCut() {
        if (getLayout() == null) {
            return false;
        }
        int lines = getLayout().getLineCount();
        // With END ellipsizing the layout can stop at three lines and mark the cut as an ellipsis
        // on its last line, so that count is checked as well. Example: three lines with 12
        // characters ellipsized on the line at index 2 gives true; two lines with no ellipsis
        // gives false.
        return lines > COLLAPSED_LINES || (lines > 0 && getLayout().getEllipsisCount(lines - 1) > 0);
    }
}
