/*
 * Draws page dots for a ViewPager straight onto the canvas, with no child views. setViewPager
 * reads the page count and registers a page listener that calls setRealCurrentItem, which reads
 * the count again and redraws. onMeasure and onDraw use the same total width of 2*count+1 dot
 * sizes, so the drawn row fits the measured size.
 */
package views.mzbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under a ViewPager: one small dot per page, the current page drawn as a wider bar in
 * the theme accent colour. It follows the pager once setViewPager is called. Nothing is drawn for
 * fewer than two pages.
 */
public class CustomIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Dot diameter, also used as the gap between dots: 12dp rounded to pixels.
     */
    private final int dot;
    private final int selectedColor;
    private final int normalColor = 0x33888888;
    private ViewPager viewPager;
    private int count;
    private int current;

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        // Reads the theme's accent colour; the fixed fallback applies when the theme does not
        // define it.
        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = ta.getColor(0, 0xFF448EF6);
        ta.recycle();
    }

    /**
     * Takes the page count from the pager's adapter, so set the adapter first.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setRealCurrentItem(position);
            }
        });
        // Layout is requested because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    /**
     * Marks the page at this index as current; a looping pager may pass any position.
     */
    public void setRealCurrentItem(int position) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            // Read again on every call because the adapter's count may have changed since
            // setViewPager.
            count = viewPager.getAdapter().getCount();
        }
        // The modulo maps a looping position back to a page: with 4 pages, position 2001 marks
        // page 1. A count of 0 forces 0, so there is never a division by zero.
        current = count == 0 ? 0 : position % count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots and gaps are one dot wide; the current bar is three.
        int width = count < 2 ? 0 : (count * 2 + 1) * dot + getPaddingLeft() + getPaddingRight();
        // One dot high plus padding, even when the width is 0 for fewer than two pages.
        int height = dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) {
            return;
        }
        float total = (count * 2 + 1) * dot;
        // Centres the row: with dot 24 and 3 pages the row is 7*24 = 168 px, so in a view 268 px
        // wide it starts at x = 50.
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < count; i++) {
            float w = i == current ? dot * 3 : dot;
            paint.setColor(i == current ? selectedColor : normalColor);
            rect.set(x, top, x + w, top + dot);
            // A corner radius of half a dot makes the dots round and the current bar a pill.
            canvas.drawRoundRect(rect, dot / 2f, dot / 2f, paint);
            x += w + dot;
        }
    }
}
