/*
 * Horizontal scroll view that copies every scroll offset it reaches onto one linked view, so the
 * two move together.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    /**
     * The linked view; null means no mirroring.
     */
    private View mView = null;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
        super.onScrollChanged(scrollX, scrollY, oldX, oldY);
        if (mView != null) {
            // Both x and y are copied with scrollTo after the base class has updated its own
            // scroll state.
            mView.scrollTo(scrollX, scrollY);
        }
    }

    public void setScrollView(View view) {
        mView = view;
    }
}
