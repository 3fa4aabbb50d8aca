/*
 * Lets a skin listener swap the context a view is inflated with before any listener creates that
 * view.
 */
package listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A skin listener that may also replace the context a view is inflated with.
 */
public interface SkinInterceptor extends SkinListener {
    Context wrapContext(Context context, View parent, AttributeSet attrs);
}
