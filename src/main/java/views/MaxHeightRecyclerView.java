/*
 * RecyclerView that limits its own measured height to maxHeight pixels, read from the layout
 * attributes when they give one.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * 设置一个默认的MaxHeight，防止布局中没有声明maxHeight
     */
    private int maxHeight = 650;

    /**
     * Built from code without attributes, so maxHeight stays at its default of 650.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    /**
     * Reads the first attribute of the MaxHeightRecyclerView styleable. getLayoutDimension also
     * accepts match_parent and wrap_content, which map to negative values and so switch the cap
     * off in onMeasure.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is dropped and replaced with an AT_MOST cap; a value of zero or
        // below leaves the parent's spec in place.
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }
}
