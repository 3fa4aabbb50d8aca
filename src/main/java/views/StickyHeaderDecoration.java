/*
 * Draws grouped section headers for a RecyclerView backed by GuJiaTiXingAdapter and does nothing
 * for any other adapter. The adapter's isShowAt marks positions that start a group, and getTimeAt
 * supplies the header text. getItemOffsets reserves headerHeight above each group start. onDraw
 * fills that gap with a background and the text and draws a one-pixel divider above the other
 * rows. onDrawOver paints a pinned header at the top, which is pushed up when the next row starts
 * a new group.
 */
package views;

import adapter.GuJiaTiXingAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import utils.QuoteUtils;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private int headerHeight;
    private Paint backgroundPaint;
    private Paint textPaint;
    private int textPadding;
    private Rect textBounds;

    private Paint dividerPaint;

    public StickyHeaderDecoration(Context context) {
        headerHeight = dp2px(context, 40);
        textPadding = dp2px(context, 12);
        textBounds = new Rect();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The header background and the divider are painted with the same value resolved from
        // R.color.bg_app.
        int  window_background = QuoteUtils.resolveAttrValue (context,R.color.bg_app);
        backgroundPaint.setColor(window_background);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(QuoteUtils.dpToPx(14));
        textPaint.setColor(QuoteUtils.colorOf(R.color.color_448));
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(QuoteUtils.resolveAttrValue (context,R.color.bg_app));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(parent.getAdapter() instanceof  GuJiaTiXingAdapter){
            if(((GuJiaTiXingAdapter)parent.getAdapter()).isShowAt(parent.getChildLayoutPosition(view))){
                // Only group-start rows get space above them; onDraw paints the header into this
                // gap.
                outRect.top = headerHeight;
            }
            else{
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if(parent.getAdapter() instanceof GuJiaTiXingAdapter){
            GuJiaTiXingAdapter adapter = (GuJiaTiXingAdapter) parent.getAdapter();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                boolean isHeader = adapter.isShowAt(position);
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isHeader) {
                    canvas.drawRect(left, view.getTop() - headerHeight, right, view.getTop(), backgroundPaint);
                    textPaint.getTextBounds(adapter.getTimeAt(position), 0, adapter.getTimeAt(position).length(), textBounds);
                    // The baseline sits at the header middle plus half the text height; with
                    // headerHeight 80 and text height 20 it lands 30 px above the row top,
                    // centring the glyphs in the gap.
                    canvas.drawText(adapter.getTimeAt(position), left + textPadding, view.getTop() - headerHeight + headerHeight / 2 + textBounds.height() / 2, textPaint);
                } else {
                    // A one-pixel line just above the row's top edge, drawn where no offset was
                    // reserved.
                    canvas.drawRect(left, view.getTop() - 1, right, view.getTop(), dividerPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if(parent.getAdapter() instanceof GuJiaTiXingAdapter){
            GuJiaTiXingAdapter adapter = (GuJiaTiXingAdapter) parent.getAdapter();
            // Assumes a LinearLayoutManager; any other layout manager makes this cast throw.
            int index = ((LinearLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
            // With no visible row the position is NO_POSITION and no holder is found, so nothing
            // is pinned.
            if(parent.findViewHolderForAdapterPosition(index) == null) return;
            View view = parent.findViewHolderForAdapterPosition(index).itemView;
            // Checks whether the row after the first visible one opens a new group, which decides
            // whether the pinned header must be pushed out.
            boolean isHeader = adapter.isShowAt(index + 1);
            int top = parent.getPaddingTop();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            if(isHeader) {
                // 下一项是新分组时，吸顶标题随当前项一起被向上推出
                int end = Math.min(headerHeight, view.getBottom());
                canvas.drawRect(left, top + view.getTop() - headerHeight, right, top + end, backgroundPaint);
                textPaint.getTextBounds(adapter.getTimeAt(index), 0, adapter.getTimeAt(index).length(), textBounds);
                canvas.drawText(
                        adapter.getTimeAt(index),
                        left + textPadding,
                        top  + headerHeight / 2 + textBounds.height() / 2 - (headerHeight - end),
                        textPaint);
            } else {
                // Otherwise the header stays fixed at full height just under the top padding.
                canvas.drawRect(left, top, right, headerHeight + top, backgroundPaint);
                textPaint.getTextBounds(adapter.getTimeAt(index), 0, adapter.getTimeAt(index).length(), textBounds);
                canvas.drawText(adapter.getTimeAt(index), left + textPadding, top + headerHeight / 2 + textBounds.height() / 2, textPaint);
            }
            canvas.save();
        }
    }

    /**
     * Rounds to the nearest pixel; for example, 40 dp at density 2.75 gives 110.5, which truncates
     * to 110.
     */
    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
