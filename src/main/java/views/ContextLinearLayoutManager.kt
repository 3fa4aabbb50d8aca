/*
 * Smooth scroller whose vertical and horizontal snap preferences both line the target item up with
 * the start edge of the list.
 */
package views

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动时将目标项对齐到起始位置
 */
class ContextLinearLayoutManager(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
