/*
 * Single-method hook that the inflater factory in SkinLifecycle asks, in registration order, for
 * each view being inflated.
 */
package listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates skinnable views during layout inflation; returning null leaves the view to the next
 * listener or to the default inflater.
 */
public interface SkinListener {
    View createView(Context context, String name, AttributeSet attrs);
}
