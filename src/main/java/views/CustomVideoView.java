/*
 * Changes only how the view is measured; both constructors pass straight to VideoView.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView for full-screen background clips: it always takes the whole size its parent offers
 * instead of shrinking to the video's aspect ratio, so no bars show around the video.
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a 0 minimum, getDefaultSize returns the spec's size for EXACTLY and AT_MOST and 0
        // for UNSPECIFIED. The view therefore takes whatever its parent allows, and the video's
        // own size is never consulted.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
