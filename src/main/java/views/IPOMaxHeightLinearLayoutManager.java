/*
 * Caps a RecyclerView's height by overriding the step where the layout manager turns the
 * children's bounds into the list's measured size.
 */
package views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Vertical list manager for the IPO pop-up lists: the list shrinks to its rows but grows no taller
 * than 630 AutoSize mm, then scrolls. Same limit as MaxHeightLinearLayoutManager, made in code.
 */
public class IPOMaxHeightLinearLayoutManager extends LinearLayoutManager {
    private final Context context;

    public IPOMaxHeightLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
        // The incoming height spec is discarded, even an EXACTLY one, and replaced by AT_MOST 630
        // mm in pixels. The rows' bounds then decide the height up to that cap, and the mm
        // conversion is redone on every measure.
        int maxHeight = View.MeasureSpec.makeMeasureSpec(AutoSizeUtils.mm2px(context, 630), View.MeasureSpec.AT_MOST);
        super.setMeasuredDimension(childrenBounds, widthSpec, maxHeight);
    }
}
