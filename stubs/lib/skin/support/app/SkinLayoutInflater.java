// Stand-in for SkinLayoutInflater of the Android-skin-support library (skin.support).
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Creates the view for a layout tag, or returns null to leave the tag to others. */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
