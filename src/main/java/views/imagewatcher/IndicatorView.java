/*
 * Builds a row of page-indicator dots as ImageViews. updateIndicators rebuilds the row and records
 * the dots, while setCurrentIndex only swaps their images, so it relies on an earlier rebuild.
 */
package views.imagewatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class IndicatorView extends LinearLayout {
    private final int itemMargin;
    private final List<ImageView> imageViews = new ArrayList<>();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        // 6dp，同时用作指示点尺寸和间距
        itemMargin = (int) ((4 + 2) * dm.density + 0.5);
        // The left padding equals the gap after each dot, giving equal space at both ends; at
        // density 3, itemMargin is 18.
        setPadding(itemMargin, 0, 0, 0);
    }

    /**
     * 全量更新指示器
     */
    public void updateIndicators(int total, int current, int imResource, int imResourceSelected) {
        if (total < 0) {
            total = 0;
        }
        // current may equal total, which leaves no dot selected; a negative current also selects
        // none.
        if (current > total) {
            current = total;
        }
        imageViews.clear();
        removeAllViews();
        // One page or fewer shows no dots and leaves imageViews empty, so setCurrentIndex then
        // does nothing.
        if (total > 1) {
            // One LayoutParams object is shared by all dots: a square of itemMargin with that much
            // space to its right.
            LayoutParams params = new LayoutParams(itemMargin, itemMargin);
            params.setMargins(0, 0, itemMargin, 0);
            for (int i = 0; i < total; i++) {
                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(params);
                iv.setImageResource(i == current ? imResourceSelected : imResource);
                imageViews.add(iv);
                addView(iv);
            }
        }
    }

    /**
     * 根据当前位置更新各指示点的选中状态
     */
    public void setCurrentIndex(int currentIndex, int imResource, int imResourceSelected) {
        if (imageViews.size() == 0) {
            return;
        }
        // The index wraps by the dot count, so index 7 with 5 dots selects dot 2; a negative index
        // gives a negative remainder and selects none.
        int current = currentIndex % imageViews.size();
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setImageResource(i == current ? imResourceSelected : imResource);
        }
    }
}
