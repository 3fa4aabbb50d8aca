package res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Resource look-ups that follow the context's theme. Used by QuoteUtils.drawableFor and
 * QuoteUtils.resolveAttrValue.
 */
public class ResourceHelper {

    private ResourceHelper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Drawable of the id, vector drawables included, or null when it cannot be loaded.
     */
    public static Drawable getDrawable(Context context, int resId) {
        try {
            return AppCompatResources.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Colour for an id that is either a theme attribute (R.attr.x, resolved through the context's
     * theme) or a colour resource (R.color.x, the usual case: day/night and theme variants come
     * from the resources of the context). An attribute that does not resolve gives 0.
     */
    public static int resolveAttr(Context context, int resId) {
        if (isAttr(context, resId)) {
            TypedValue value = new TypedValue();
            if (!context.getTheme().resolveAttribute(resId, value, true)) {
                return 0;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
            return value.data;
        }
        return ContextCompat.getColor(context, resId);
    }

    private static boolean isAttr(Context context, int resId) {
        try {
            return "attr".equals(context.getResources().getResourceTypeName(resId));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
