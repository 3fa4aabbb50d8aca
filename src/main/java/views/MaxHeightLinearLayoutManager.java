/*
 * Linear layout manager that caps the measured height of its RecyclerView and turns off vertical
 * scrolling by the list itself.
 */
package views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MaxHeightLinearLayoutManager extends LinearLayoutManager {

    /**
     * RecyclerView uses this four-argument form when a layout manager is named in XML; the context
     * is kept for the mm-to-pixel conversion.
     */
    public MaxHeightLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    private Context context;

    @Override
    public void setMeasuredDimension(Rect outRect, int widthSpec, int heightSpec) {
        // The height the parent allowed is replaced by at most 630 mm in autosize units, so a
        // short list wraps its content and a long one is cut at that height.
        int newHeightSpec = View.MeasureSpec.makeMeasureSpec(AutoSizeUtils.mm2px(context, 630), View.MeasureSpec.AT_MOST);
        super.setMeasuredDimension(outRect, widthSpec, newHeightSpec);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false keeps the RecyclerView from scrolling vertically on its own.
        return false;
    }
}
