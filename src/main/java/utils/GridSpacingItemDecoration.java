/*
 * Sets RecyclerView grid item offsets so that the gaps between columns are equal, with or without
 * outer margins of the same size. It assumes each item spans one column, so position % spanCount
 * is its column.
 */
package utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;  // 是否包含边缘间距

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);  // 获取当前item的位置
        int column = position % spanCount;  // 获取当前item的列

        // With edges, for spanCount 3 and spacing 30 the columns get (left, right) of (30, 10),
        // (20, 20) and (10, 30). Both outer edges are 30, and each inner gap (10 + 20) is also 30.
        if (includeEdge) {
            // 包括边缘间距的情况
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {  // 第一行
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // 不包括边缘间距的情况
            outRect.left = column * spacing / spanCount;
            // Without edges, for spanCount 3 and spacing 30 the columns get (0, 20), (10, 10) and
            // (20, 0). The outer edges are 0, and each inner gap is 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top offset, so this mode adds no space above the
            // first row or below the last.
            if (position >= spanCount) {  // 非第一行
                outRect.top = spacing;
            }
        }
    }
}
